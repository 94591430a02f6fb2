/*
 * Constant strategy that always replaces whatever term it receives with editor_2.const26, exposed
 * through one shared instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1125 extends Strategy 
{  
  public static final lifted1125 instance = new lifted1125();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const26;
    return term;
  }
}
