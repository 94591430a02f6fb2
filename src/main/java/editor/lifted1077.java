/*
 * Fails at once if f_574 holds no term. Otherwise it returns eval_0_1's result for that term, with
 * the input supplied as the extra argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1077 extends Strategy 
{ 
  TermReference f_574;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    IStrategoTerm scope = null;
    scope = cur;
    if(f_574.value == null) return null;
    cur = eval_0_1.instance.invoke(context, f_574.value, scope);
    if(cur == null) return null;
    return cur;
  }
}
