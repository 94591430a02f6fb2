/*
 * Binds the current term's constructor, read with the SSL_get_constructor primitive, into a shared
 * reference, or checks it against one already bound, and returns the term itself unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class BindConstructor extends Strategy  
{ 

  
  TermReference constructorRef;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    IStrategoTerm term_ = null;
    term_ = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
	// An unset reference takes the constructor; a set one must be the same object or structurally
	// match it, otherwise the strategy fails.
	if(constructorRef.value == null) constructorRef.value = term_;
	else if(constructorRef.value == term_ || constructorRef.value.match(term_)) {}
	else return null;
    return term;
  }

}
