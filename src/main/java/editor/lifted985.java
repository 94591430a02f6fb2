/*
 * Ignores its input and always returns the shared constant editor_2.const459, so it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted985 extends Strategy 
{ 

  public static final lifted985 instance = new lifted985();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const459;
    return current;
  }
}
