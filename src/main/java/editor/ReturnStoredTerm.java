/*
 * Ignores the current term and succeeds with the value bound in stored; an unbound reference makes
 * it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ReturnStoredTerm extends Strategy {
  TermReference stored;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (stored.value == null) {
      return null;
    }
    return stored.value;
  }
}
