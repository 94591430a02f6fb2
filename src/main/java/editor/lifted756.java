/*
 * Tries the APath desugaring step on the current term, passing o_354 through. A term that is not
 * an APath, or that fails to desugar, is returned unchanged because of try.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted756 extends Strategy 
{ 
  TermReference o_354; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    lifted757 desugarStep = new lifted757();
    // The step shares this o_354 reference object rather than holding its own binding.
    desugarStep.o_354 = o_354;
    term = try_1_0.instance.invoke(context, term, desugarStep);
    if (term == null) return null;
    return term;
  }
}
