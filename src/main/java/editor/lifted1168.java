/*
 * Ignores the current term and returns the shared constant editor_2.const526 in its place,
 * whatever the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1168 extends Strategy 
{ 

  public static final lifted1168 instance = new lifted1168();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const526;
    return current;
  }
}
