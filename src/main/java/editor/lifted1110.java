/*
 * Acts as a guard: it evaluates the shared strategy term on the input and, when that yields
 * anything other than an empty list, returns the original input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1110 extends Strategy 
{ 

  TermReference strategy;
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm x = null; 
     IStrategoTerm y = null; 

    x = term;
    // y keeps the original input so it can be returned after term is overwritten by the eval
    // result.
    y = term;
    if(strategy.value != null)
      {
        term = eval_0_1.instance.invoke(context, strategy.value, x);
        if(term != null)
          {
            IStrategoTerm x1 = term;

            // succeeds with the original term only when the result is not an empty list
            if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
              {
                term = x1;
                term = y;
                return term;
              }

          }

      }



    // Reached when strategy is unset, when eval fails, or when eval yields an empty list.
    return null;
  }
}
