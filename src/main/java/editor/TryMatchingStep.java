/*
 * Wraps MatchAndApply in try, so a term that does not match seen, or on which step fails, comes
 * back unchanged. The seen reference object itself is handed over, so bindings are visible to the
 * caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryMatchingStep extends Strategy {
  TermReference seen;

  Strategy step;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    MatchAndApply matchAndApply = new MatchAndApply();
    matchAndApply.step = step;
    matchAndApply.seen = seen;
    current = try_1_0.instance.invoke(context, current, matchAndApply);
    if (current == null) {
      return null;
    }
    return current;
  }
}
