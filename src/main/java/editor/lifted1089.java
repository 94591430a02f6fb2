/*
 * Returns what eval_0_1 computes from the term in y_571 and the value of b_678. A null y_571 value
 * or a null result fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1089 extends Strategy 
{ 
  TermReference y_571;
  TermReference b_678;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    if(y_571.value == null) return null;
    cur = eval_0_1.instance.invoke(context, y_571.value, b_678.value);
    if(cur == null) return null;
    return cur;
  }
}
