/*
 * Tries the APath sugaring step on the current term, passing m_354 through. A term that is not an
 * APath, or whose sugaring fails, comes back unchanged because of try.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted753 extends Strategy 
{ 
  TermReference m_354; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    lifted754 sugarStep = new lifted754();
    // The step shares this m_354 reference object, so it sees the same binding.
    sugarStep.m_354 = m_354;
    term = try_1_0.instance.invoke(context, term, sugarStep);
    if (term == null) return null;
    return term;
  }
}
