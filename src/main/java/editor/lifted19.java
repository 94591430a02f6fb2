/*
 * Ignores the current term and runs editor_mobl2m3 on the constant editor_2.const2, passing on its
 * result or its failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted19 extends Strategy 
{ 

  public static final lifted19 instance = new lifted19();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = editor_mobl2m3_0_0.instance.invoke(context, editor_2.const2);
    if(current == null) return null;
    return current;
  }
}
