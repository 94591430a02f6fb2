/*
 * Succeeds only when make_int_0_0 turns the input into the integer 0, and returns that integer
 * term. Any other result, including a non-integer or null, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1071 extends Strategy 
{ 

  public static final lifted1071 instance = new lifted1071();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    cur = make_int_0_0.instance.invoke(context, cur);
    if(cur == null || cur.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)cur).intValue()) return null;
    return cur;
  }
}
