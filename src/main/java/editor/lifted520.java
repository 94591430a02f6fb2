/*
 * Applies lifted521 to each element of the input list through map_1_0. If any element fails to
 * match, the whole call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted520 extends Strategy 
{ 
  public static final lifted520 instance = new lifted520();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    term = map_1_0.instance.invoke(context, term, lifted521.instance);
    if(term == null) return null;
    return term;
  }
}
