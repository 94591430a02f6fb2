/*
 * Discards the current term and yields the shared constant editor_2.const525 instead, whatever the
 * input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1167 extends Strategy 
{ 

  public static final lifted1167 instance = new lifted1167();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const525;
    return current;
  }
}
