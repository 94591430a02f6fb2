/*
 * Ignores the current term and returns the shared constant editor_2.const501 in its place,
 * whatever the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1057 extends Strategy 
{ 

  public static final lifted1057 instance = new lifted1057();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const501;
    return current;
  }
}
