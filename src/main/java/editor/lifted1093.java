/*
 * Ignores its input and returns the shared term editor_2.const26. The single instance holds no
 * state.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1093 extends Strategy 
{ 

  public static final lifted1093 instance = new lifted1093();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    cur = editor_2.const26;
    return cur;
  }
}
