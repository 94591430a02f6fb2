/*
 * Discards its input and returns the editor_2.constNil0 constant, so this strategy always
 * succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted540 extends Strategy 
{ 
  public static final lifted540 instance = new lifted540();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    term = (IStrategoTerm) editor_2.constNil0;
    return term;
  }
}
