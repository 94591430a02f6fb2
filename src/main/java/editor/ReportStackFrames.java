/*
 * Strategy that logs the current term at level editor_2.constCritical0 with message
 * editor_2.const109 and failedTerm's value, then calls exit_0_0. If either step returns null, the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class ReportStackFrames extends Strategy
{ 
  TermReference failedTerm;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // failedTerm must be set before invoke. LoadObjectsOrReport binds it to the input that failed
    // to load.
    current = log_0_3.instance.invoke(context, current, editor_2.constCritical0, editor_2.const109, failedTerm.value);
    if(current != null) {
      current = exit_0_0.instance.invoke(context, current);
      if(current != null) {
        return current;
      }
    }
    return null;
  }
}
