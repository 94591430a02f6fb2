/*
 * Passes the current term to d_916 with the strategy f_916 as its argument, and returns null when
 * that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1137 extends Strategy 
{ 
  Strategy f_916;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = d_916.instance.invoke(context, current, f_916);
    if(current == null) return null;
    return current;
  }
}
