/*
 * Ignores the current term and returns the shared constant editor_2.const497 instead, whatever the
 * input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1049 extends Strategy 
{ 

  public static final lifted1049 instance = new lifted1049();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const497;
    return current;
  }
}
