/*
 * Applies desugar_m3_sub_apath to the current term with the value in z_354, and fails when that
 * call fails. Unlike lifted757, it does not first check for an APath.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted760 extends Strategy 
{ 
  TermReference z_354; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = desugar_m3_sub_apath_0_1.instance.invoke(context, term, z_354.value);
    if (term == null) return null;
    return term;
  }
}
