/*
 * Binds or checks the current term's constructor against a shared reference, as BindConstructor
 * does, and then returns the term's single argument, failing when it has zero or several
 * arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class SingleArgumentConstructor extends Strategy  
{ 

  
  TermReference constructorRef;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    IStrategoTerm term_ = null;
    term_ = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
	// A binding made here stays in the reference even if the argument-count check below then
	// fails.
	if(constructorRef.value == null) constructorRef.value = term_;
	else if(constructorRef.value == term_ || constructorRef.value.match(term_)) {}
	else return null;
    term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // succeeds only for a term with exactly one argument
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      term_ = ((IStrategoList)term).head();
      term = ((IStrategoList)term).tail();
      // Example: f(a) gives arguments [a] with an empty tail, so a is returned; f(a, b) leaves a
      // non-empty tail and the strategy fails.
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = term_;
        return term;
      }
    }
    return null;
  }

}
