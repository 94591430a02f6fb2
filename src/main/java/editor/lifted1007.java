/*
 * Ignores the current term and returns the shared constant editor_2.const2 in its place, whatever
 * the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1007 extends Strategy 
{ 

  public static final lifted1007 instance = new lifted1007();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_2.const2;
    return current;
  }
}
