/*
 * Logs the current term at critical severity, with the fixed message const158 and the value held
 * in w_336. It then calls exit on the term that log returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted732 extends Strategy 
{ 
  TermReference w_336; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm severity = null;
    IStrategoTerm logInput = null;
    IStrategoTerm logTerm = null;
    logInput = term;
    severity = editor_2.constCritical0;
    logTerm = logInput;
    term = log_0_3.instance.invoke(context, logTerm, severity, editor_2.const158, w_336.value);
    // A failed log skips exit, and the strategy returns null.
    if (term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      // Any failure reported by exit propagates as null.
      if (term != null) return term;
    }
    return null;
  }
}
