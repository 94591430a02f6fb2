/*
 * Discards the current term and yields the shared constant editor_2.const498 in its place,
 * whatever the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1050 extends Strategy 
{ 

  public static final lifted1050 instance = new lifted1050();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const498;
    return current;
  }
}
