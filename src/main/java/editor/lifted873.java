/*
 * Applies lifted874 to the elements of a list of character codes through SRTS_one, which succeeds
 * once an element passes and fails when none does, the empty list included.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;

final class lifted873 extends Strategy 
{ public static final lifted873 instance = new lifted873();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = SRTS_one.instance.invoke(context, term, lifted874.instance);
    if(term == null)
      return null;
    return term;
  }
}
