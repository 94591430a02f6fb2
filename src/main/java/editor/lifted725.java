/*
 * Merges the current term with the term bound in s_333, and fails by returning null when the merge
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted725 extends Strategy 
{ 
  TermReference s_333; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = merge_0_1.instance.invoke(context, term, s_333.value);
    if (term == null) return null;
    return term;
  }
}
