/*
 * Adapts substitute$With_0_1 to the Strategy interface, taking its argument from the replacement
 * reference at call time; a null result is passed on as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class SubstituteWithRef extends Strategy {
  TermReference replacement;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = substitute$With_0_1.instance.invoke(context, current, replacement.value);
    if (current == null) {
      return null;
    }
    return current;
  }
}
