/*
 * Matches a term that has exactly one argument and whose constructor agrees with the shared
 * constructor reference, then runs body on the whole term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted111 extends Strategy 
{ 

  TermReference constructor;
   Strategy body; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The first successful call binds the constructor reference; later calls need an equal
    // constructor, so after a term with constructor F binds F, a term with constructor G fails
    // here.
    IStrategoTerm try_0_0 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if(constructor.value == null)
      constructor.value = try_0_0;
    else if(constructor.value != try_0_0 && !constructor.value.match(try_0_0))
      return null;
    IStrategoTerm try_0_1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // The argument list must be non-empty with an empty tail, so only arity-one terms pass; two
    // arguments leave a non-empty tail and fail.
    if(try_0_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList) try_0_1).isEmpty())
      {
        IStrategoTerm try_0_1_1 = ((IStrategoList) try_0_1).tail();
        if(try_0_1_1.getTermType() == IStrategoTerm.LIST && ((IStrategoList) try_0_1_1).isEmpty())
          {
            // Body gets the original term, not its single argument.
            term = body.invoke(context, term);
            if(term != null)
              return term;
          }




      }



    return null;
  }
}
