/*
 * Returns eval_0_1 applied to the term held in l_574, with the incoming term passed as its
 * argument. The call fails when l_574 is still unbound or eval_0_1 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1075 extends Strategy 
{ 
  TermReference l_574;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    IStrategoTerm scope = null;
    scope = cur;
    if(l_574.value == null) return null;
    cur = eval_0_1.instance.invoke(context, l_574.value, scope);
    if(cur == null) return null;
    return cur;
  }
}
