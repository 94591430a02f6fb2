/*
 * Replaces any input with the shared editor_2.constNil0 constant and always succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted551 extends Strategy 
{ 
  public static final lifted551 instance = new lifted551();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    term = (IStrategoTerm) editor_2.constNil0;
    return term;
  }
}
