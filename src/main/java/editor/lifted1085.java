/*
 * Requires i_572 to be bound, then returns eval_0_1 of that term with b_678's value as argument.
 * The input it receives is never read.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1085 extends Strategy 
{ 
  TermReference i_572;
  TermReference b_678;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    if(i_572.value == null) return null;
    cur = eval_0_1.instance.invoke(context, i_572.value, b_678.value);
    if(cur == null) return null;
    return cur;
  }
}
