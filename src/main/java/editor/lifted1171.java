/*
 * Shared singleton that replaces whatever term it receives with the constant editor_2.const532,
 * without inspecting the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1171 extends Strategy 
{ 

  public static final lifted1171 instance = new lifted1171();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const532;
    return current;
  }
}
