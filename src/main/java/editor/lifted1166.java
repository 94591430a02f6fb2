/*
 * Strips the current term's annotations through try, so a failing rm-annotations leaves the term
 * as it was instead of failing this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1166 extends Strategy 
{ 
  public static final lifted1166 instance = new lifted1166();

  // try(rm-annotations)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = try_1_0.instance.invoke(context, term, rm_annotations_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
