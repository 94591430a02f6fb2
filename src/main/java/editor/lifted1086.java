/*
 * Looks up the term in j_572, fails if there is none, and otherwise yields eval_0_1's answer for
 * it together with b_678's current value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1086 extends Strategy 
{ 
  TermReference j_572;
  TermReference b_678;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    if(j_572.value == null) return null;
    cur = eval_0_1.instance.invoke(context, j_572.value, b_678.value);
    if(cur == null) return null;
    return cur;
  }
}
