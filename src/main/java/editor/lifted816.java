/*
 * Ignores its input and always returns the shared constant editor_2.const233, so it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class lifted816 extends Strategy 
{ 
  public static final lifted816 instance = new lifted816();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const233;
    return term;
  }
}
