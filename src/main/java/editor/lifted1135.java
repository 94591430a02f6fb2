/*
 * Applies eval_0_1 to the term held in p_564, passing b_678's value as the second argument, and
 * ignores the incoming current term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1135 extends Strategy 
{ 
  TermReference p_564;
  TermReference b_678;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // If p_564 is still unbound, eval_0_1 is not called and the strategy fails with null.
    if(p_564.value != null)
    { 
      current = eval_0_1.instance.invoke(context, p_564.value, b_678.value);
      if(current != null) return current;
    }
    return null;
  }
}
