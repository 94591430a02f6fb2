/*
 * Chains two calls: derive$Transformation$Sub_0_1 runs with r_577's value, then
 * bound$On$Weight_0_1 runs with s_577's value on that output.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1144 extends Strategy 
{ 
  TermReference r_577;
  TermReference s_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = derive$Transformation$Sub_0_1.instance.invoke(context, current, r_577.value);
    // If the derivation fails, the bound check is skipped and null is returned.
    if(current != null)
    { 
      current = bound$On$Weight_0_1.instance.invoke(context, current, s_577.value);
      if(current != null) return current;
    }
    return null;
  }
}
