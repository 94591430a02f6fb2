/*
 * Ignores the current term and returns the shared constant editor_2.const3 in its place, whatever
 * the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted16 extends Strategy 
{ 

  public static final lifted16 instance = new lifted16();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const3;
    return current;
  }
}
