/*
 * Runs l_557 on the result of k_557; a failure of either fails the whole. Both fields must be
 * assigned before invoke is called.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1054 extends Strategy 
{ 
  Strategy k_557;
  Strategy l_557;

  // k_557; l_557
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = k_557.invoke(context, current);
    if(current == null)
      return null;
    current = l_557.invoke(context, current);
    if(current == null)
      return null;
    return current;
  }
}
