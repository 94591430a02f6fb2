/*
 * Ignores the current term and returns the shared constant editor_2.const499 instead, whatever the
 * input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1051 extends Strategy 
{ 

  public static final lifted1051 instance = new lifted1051();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const499;
    return current;
  }
}
