/*
 * Ignores its input and always returns the shared constant editor_2.const460, so it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted986 extends Strategy 
{ 

  public static final lifted986 instance = new lifted986();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const460;
    return current;
  }
}
