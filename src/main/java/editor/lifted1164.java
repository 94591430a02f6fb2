/*
 * Shared singleton that replaces whatever term it receives with the constant editor_2.const511,
 * without inspecting the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1164 extends Strategy 
{ 

  public static final lifted1164 instance = new lifted1164();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const511;
    return current;
  }
}
