/*
 * Ignores its input and always returns the shared constant editor_2.const462, so it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted987 extends Strategy 
{ 

  public static final lifted987 instance = new lifted987();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const462;
    return current;
  }
}
