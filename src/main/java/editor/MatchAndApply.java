/*
 * On first use, binds the current term into seen; on later uses, requires the term to match the
 * bound one, and only then applies step and returns its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class MatchAndApply extends Strategy {
  TermReference seen;

  Strategy step;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (seen.value == null) {
      seen.value = current;
    } else if (seen.value != current && !seen.value.match(current)) {
      return null;
    }
    current = step.invoke(context, current);
    if (current != null) {
      return current;
    }
    return null;
  }
}
