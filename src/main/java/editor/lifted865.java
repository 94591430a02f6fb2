/*
 * Logs through log_0_3 with the severity in editor_2.constCritical0, the message term
 * editor_2.const264 and a_430's value, then passes the logging result to exit_0_0, which ends the
 * run. Null from either call is returned as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted865 extends Strategy 
{ TermReference a_430;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // Logs at critical severity, then exits
    IStrategoTerm current = null;
    IStrategoTerm severity = null;
    current = term;
    severity = editor_2.constCritical0;
    term = current;
    // a_430's value is the extra term attached to the log entry; the current input is the term
    // log_0_3 is applied to.
    term = log_0_3.instance.invoke(context, term, severity, editor_2.const264, a_430.value);
    if(term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
