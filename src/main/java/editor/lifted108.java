/*
 * Wraps a new lifted109, sharing d_669 and c_669, in try_1_0. The input passes through unchanged
 * when lifted109 fails, and otherwise becomes lifted109's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted108 extends Strategy 
{ 
  TermReference d_669;
  Strategy c_669;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    lifted109 singleChild = new lifted109();
    singleChild.c_669 = c_669;
    singleChild.d_669 = d_669;
    cur = try_1_0.instance.invoke(context, cur, singleChild);
    if(cur == null) return null;
    return cur;
  }
}
