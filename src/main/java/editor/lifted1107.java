/*
 * Applies the strategy term held in the strategy reference to the current input term via eval_0_1,
 * returning its result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1107 extends Strategy 
{ 

  TermReference strategy;
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm x = null; 

    x = term;
    // An unset strategy value makes this fail before eval_0_1 is called.
    if(strategy.value != null)
      {
        term = eval_0_1.instance.invoke(context, strategy.value, x);
        if(term != null)
          return term;
      }



    return null;
  }
}
