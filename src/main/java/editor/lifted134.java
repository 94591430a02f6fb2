/*
 * Passes the current term to log_0_3 with critical severity, editor_2.const50 as message and the
 * term in g_203, then calls exit; null comes back if either call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

@SuppressWarnings("all") final class lifted134 extends Strategy
{ 
  /**
   * Read through this on every invoke, so it must be filled in before the strategy runs.
   */
  TermReference g_203;

  // Logs the failed term as critical and exits.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm severity = null;
    IStrategoTerm input = null;
    IStrategoTerm logged = null;
    input = term;
    severity = editor_2.constCritical0;
    logged = input;
    term = log_0_3.instance.invoke(context, logged, severity, editor_2.const50, this.g_203.value);
    if (term != null)
    { term = exit_0_0.instance.invoke(context, term);
      if (term != null)
        return term;
    }
    return null;
  }
}
