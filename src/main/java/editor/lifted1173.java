/*
 * Discards the current term and yields the shared constant editor_2.const534 instead, whatever the
 * input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1173 extends Strategy 
{ 

  public static final lifted1173 instance = new lifted1173();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const534;
    return current;
  }
}
