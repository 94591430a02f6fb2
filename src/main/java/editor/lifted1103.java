/*
 * Runs eval_0_1 with the strategy reference's value on the argument reference's value; the current
 * term plays no part in the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1103 extends Strategy 
{ 

  TermReference strategy;
   TermReference argument; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Eval is skipped when strategy holds null, and that case, like a failed eval, returns null.
    if(strategy.value != null)
      {
        term = eval_0_1.instance.invoke(context, strategy.value, argument.value);
        if(term != null)
          return term;
      }



    return null;
  }
}
