/*
 * Applies lifted447 to every element of the input list through the Stratego library map, which
 * fails as a whole if any element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted446 extends Strategy
{
   public static final lifted446 instance = new lifted446();
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {          
      term = map_1_0.instance.invoke(context, term, lifted447.instance);
      return term;
  }
}
