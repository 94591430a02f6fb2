/*
 * Runs strip_annos_0_0, then type$Name_0_0, then strip_annos_0_0 again on the input, and checks
 * the outcome against m_561. On success the original input is returned, annotations included.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

final class lifted1066 extends Strategy 
{ 
  TermReference m_561;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    IStrategoTerm scope = null;
    scope = cur;
    cur = strip_annos_0_0.instance.invoke(context, cur);
    if(cur == null) return null;
    cur = type$Name_0_0.instance.invoke(context, cur);
    if(cur == null) return null;
    cur = strip_annos_0_0.instance.invoke(context, cur);
    if(cur == null) return null;
    // An unbound (null) reference takes the result. A bound one must be the same object or match
    // it, otherwise the call fails.
    if(m_561.value == null)
    { 
      m_561.value = cur;
    }
    else if (m_561.value != cur && !m_561.value.match(cur))
    { 
      return null;
    }
    cur = scope;
    if(cur == null) return null;
    return cur;
  }
}
