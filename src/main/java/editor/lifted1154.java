/*
 * Calls add$Result$To$List_1_1 on the current term with the strategy k_582 and the term bound in
 * j_582. It fails with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1154 extends Strategy 
{ 
  TermReference j_582;
  Strategy k_582;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = add$Result$To$List_1_1.instance.invoke(context, current, k_582, j_582.value);
    if(current == null) return null;
    return current;
  }
}
