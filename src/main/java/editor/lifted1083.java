/*
 * Replaces the current term with the result of eval_0_1 on the term in n_572 and the value of
 * b_678. It fails if n_572 holds nothing yet.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1083 extends Strategy 
{ 
  TermReference n_572;
  TermReference b_678;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    if(n_572.value == null) return null;
    cur = eval_0_1.instance.invoke(context, n_572.value, b_678.value);
    if(cur == null) return null;
    return cur;
  }
}
