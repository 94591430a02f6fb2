/*
 * Fails unless u_570 is bound. Then eval_0_1 of its term with b_678's value becomes the returned
 * term, replacing the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1097 extends Strategy 
{ 
  TermReference u_570;
  TermReference b_678;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    if(u_570.value == null) return null;
    cur = eval_0_1.instance.invoke(context, u_570.value, b_678.value);
    if(cur == null) return null;
    return cur;
  }
}
