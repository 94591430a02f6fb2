/*
 * Fails for an unbound z_571. Otherwise it passes that term and b_678's value to eval_0_1 and
 * returns the result, whatever the current term was.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1090 extends Strategy 
{ 
  TermReference z_571;
  TermReference b_678;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    if(z_571.value == null) return null;
    cur = eval_0_1.instance.invoke(context, z_571.value, b_678.value);
    if(cur == null) return null;
    return cur;
  }
}
