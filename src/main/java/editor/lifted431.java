/*
 * Maps lifted432 over the current list. The map fails as a whole if the input is not a list or
 * lifted432 fails on any element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

@SuppressWarnings("all") final class lifted431 extends Strategy 
{ 
  public static final lifted431 instance = new lifted431();

  // The rows of one object's query result as attribute terms: map(lifted432)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = map_1_0.instance.invoke(context, term, lifted432.instance);
    if(term == null)
      return null;
    return term;
  }
}
