/*
 * Shared singleton that ignores the current term and runs editor_mmt2sql_0_0 on the constant
 * editor_2.const2. It returns that call's result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1160 extends Strategy 
{ 

  public static final lifted1160 instance = new lifted1160();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_mmt2sql_0_0.instance.invoke(context, editor_2.const2);
    if(current == null) return null;
    return current;
  }
}
