/*
 * Calls instanceof$Non$Optimized on the current term, with the value of b_559 as its term
 * argument. It returns null when b_559 is unbound or that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1061 extends Strategy 
{ 
  TermReference b_559;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    if(b_559.value == null)
      return null;
    current = instanceof$Non$Optimized_0_1.instance.invoke(context, current, b_559.value);
    if(current == null)
      return null;
    return current;
  }
}
