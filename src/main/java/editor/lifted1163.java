/*
 * Shared singleton that replaces whatever term it receives with the constant editor_2.const510,
 * without inspecting the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1163 extends Strategy 
{ 

  public static final lifted1163 instance = new lifted1163();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const510;
    return current;
  }
}
