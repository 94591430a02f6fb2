/*
 * Applies localize_first_transformation repeatedly until it fails and returns the last successful
 * result. repeat also succeeds when the step never applies, so the input may come back unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

final class lifted727 extends Strategy 
{ 
  public static final lifted727 instance = new lifted727();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = repeat_1_0.instance.invoke(context, term, localize_first_transformation_0_0.instance);
    if (term == null) return null;
    return term;
  }
}
