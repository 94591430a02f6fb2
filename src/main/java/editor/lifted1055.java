/*
 * Runs t_557 on the result of s_557; a failure of either fails the whole. Both fields must be
 * assigned before invoke is called.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1055 extends Strategy 
{ 
  Strategy s_557;
  Strategy t_557;

  // s_557; t_557
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = s_557.invoke(context, current);
    if(current == null)
      return null;
    current = t_557.invoke(context, current);
    if(current == null)
      return null;
    return current;
  }
}
