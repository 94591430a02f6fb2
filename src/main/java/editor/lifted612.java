/*
 * Renames through rename-Att with the values of y_671 and z_671, and its result replaces the
 * input. The step fails if either reference is unbound or rename-Att fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class lifted612 extends Strategy 
{ 
  TermReference y_671;

  TermReference z_671;

  // The attribute of the object renamed: rename-Att(|y_671, z_671)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(y_671.value == null || z_671.value == null)
      return null;
    term = rename$Att_0_2.instance.invoke(context, term, y_671.value, z_671.value);
    if(term == null)
      return null;
    return term;
  }
}
