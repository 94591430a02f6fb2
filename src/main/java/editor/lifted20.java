/*
 * Ignores the current term and runs editor_mobl2schema on the constant editor_2.const2, passing on
 * its result or its failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted20 extends Strategy 
{ 

  public static final lifted20 instance = new lifted20();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_mobl2schema_0_0.instance.invoke(context, editor_2.const2);
    if(current == null) return null;
    return current;
  }
}
