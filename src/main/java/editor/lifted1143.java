/*
 * Runs derive$Transformation$Cons_0_2 on the current term, passing the terms bound in r_577 and
 * s_577 in that order. A null from that call is passed on as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1143 extends Strategy 
{ 
  TermReference r_577;
  TermReference s_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = derive$Transformation$Cons_0_2.instance.invoke(context, current, r_577.value, s_577.value);
    if(current == null) return null;
    return current;
  }
}
