/*
 * Logs at critical level through log_0_3, with two shared constants and the term held in u_391,
 * then calls exit_0_0. A null from either call is passed on as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

// Logs the failed term as critical (with clause of generateSqlPerType) and exits.
@SuppressWarnings("all") final class lifted811 extends Strategy 
{ 
  /**
   * Must be set before invoke is called: its value is read without a null check.
   */
  TermReference u_391;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The current term is what log_0_3 receives, while u_391's value is what it reports.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const232, u_391.value);
    if(term == null)
      return null;
    // Only reached once logging has succeeded.
    term = exit_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
