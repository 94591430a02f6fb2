/*
 * Applies a globalizing step to each element of the current list, and fails if map fails on any
 * element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted723 extends Strategy 
{ 
  TermReference w_672; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    lifted724 globalizeStep = new lifted724();
    // The step holds the same w_672 reference object, so it reads whatever value is bound when map
    // calls it.
    globalizeStep.w_672 = w_672;
    term = map_1_0.instance.invoke(context, term, globalizeStep);
    if (term == null) return null;
    return term;
  }
}
