/*
 * Logs the current term through log_0_3 and then hands log's result to exit_0_0. Log receives
 * constCritical0, const484 and the value of t_551 as its three term arguments. It returns null if
 * either call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1044 extends Strategy 
{ 
  TermReference t_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm term1 = null;
    IStrategoTerm result = null;
    IStrategoTerm term2 = null;
    term1 = current;
    term2 = editor_2.constCritical0;
    result = term1;
    // term1, result and term2 only shuffle values, so log_0_3 receives the original input as its
    // current term.
    if((current = log_0_3.instance.invoke(context, result, term2, editor_2.const484, t_551.value)) != null)
     { 
      if((current = exit_0_0.instance.invoke(context, current)) != null) return current;
     }
    return null;
  }
}
