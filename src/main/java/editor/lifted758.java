/*
 * Applies sugar_m3_sub_apath to the current term with the value in x_354, and fails when that call
 * fails. Unlike lifted754, it does not first check for an APath.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted758 extends Strategy 
{ 
  TermReference x_354; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = sugar_m3_sub_apath_0_1.instance.invoke(context, term, x_354.value);
    if (term == null) return null;
    return term;
  }
}
