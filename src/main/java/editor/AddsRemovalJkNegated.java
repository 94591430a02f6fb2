/*
 * Turns adds$Removal_0_2 into a negative test, with both of its term arguments read from shared
 * references when invoked.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddsRemovalJkNegated extends Strategy {
  TermReference firstArgument;

  TermReference secondArgument;

  // Succeeds with the unchanged input only when adds-Removal fails.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    // The input is kept because success hands it back as is; any term adds$Removal produces is
    // thrown away.
    final IStrategoTerm in_current = current;
    current = adds$Removal_0_2.instance.invoke(context, current, firstArgument.value, secondArgument.value);
    if (current == null) {
      current = in_current;
    } else {
      return null;
    }
    return current;
  }
}
