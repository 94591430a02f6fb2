/*
 * Runs collect_all_1_0 over the input with a fresh lifted1075 that shares l_574. The collected
 * results are whatever lifted1075 yields for each subterm, and null from collect_all_1_0 means
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1074 extends Strategy 
{ 
  TermReference l_574;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    lifted1075 evalStrategy = new lifted1075();
    evalStrategy.l_574 = l_574;
    cur = collect_all_1_0.instance.invoke(context, cur, evalStrategy);
    if(cur == null) return null;
    return cur;
  }
}
