/*
 * Returns eval_0_1 applied to the term in x_572, with b_678's value as the argument. The input
 * term is ignored, and an unbound x_572 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1079 extends Strategy 
{ 
  TermReference x_572;
  TermReference b_678;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    if(x_572.value == null) return null;
    cur = eval_0_1.instance.invoke(context, x_572.value, b_678.value);
    if(cur == null) return null;
    return cur;
  }
}
