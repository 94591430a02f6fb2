/*
 * Runs derive$Transformation_0_2 on the current term, with the terms bound in w_578 and r_578 as
 * its two term arguments. It returns null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1150 extends Strategy 
{ 
  TermReference w_578;
  TermReference r_578;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = derive$Transformation_0_2.instance.invoke(context, current, w_578.value, r_578.value);
    if(current == null) return null;
    return current;
  }
}
