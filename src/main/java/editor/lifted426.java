/*
 * Logs the input term at the constCritical0 severity, with message const63 and the value held in
 * b_226, then hands the logged term to the library exit strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted426 extends Strategy 
{ 
  TermReference b_226;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    IStrategoTerm severity = null;
    IStrategoTerm current = null;
    IStrategoTerm logged = null;
    current = original;
    severity = editor_2.constCritical0;
    logged = current;
    // b_226 is read without a check and must be set before invoke.
    logged = log_0_3.instance.invoke(context, logged, severity, editor_2.const63, b_226.value);
  if (logged != null)    { 
    current = logged;
    current = exit_0_0.instance.invoke(context, current);
  if (current != null)    { 
    return current;
     } }
    // A null from either call falls through here as failure.
    return null;
  }
}
