/*
 * Shared singleton that replaces whatever term it receives with the constant editor_2.const530,
 * without inspecting the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1169 extends Strategy 
{ 

  public static final lifted1169 instance = new lifted1169();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const530;
    return current;
  }
}
