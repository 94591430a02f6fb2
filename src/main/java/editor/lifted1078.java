/*
 * Runs eval_0_1 on the term in m_573, with the input as argument, purely as a test. It then
 * returns the saved input rather than the evaluation result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1078 extends Strategy 
{ 
  TermReference m_573;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    IStrategoTerm scope = null;
    IStrategoTerm saved = null;
    scope = cur;
    saved = cur;
    // An unbound m_573 fails straight away, and a null evaluation result fails as well.
    if(m_573.value == null) return null;
    cur = eval_0_1.instance.invoke(context, m_573.value, scope);
    if(cur == null) return null;

    // fails when the evaluation yields the empty list
    if(cur.getTermType() == IStrategoTerm.LIST && ((IStrategoList)cur).isEmpty()) return null;
    cur = saved;
    if(cur == null) return null;
    return cur;
  }
}
