/*
 * Adapts removes$Addition_0_2 to the one-argument Strategy interface, so the call can be passed
 * wherever a strategy object is expected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemovesAdditionFg extends Strategy {
  TermReference firstArgument;

  TermReference secondArgument;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    // Both reference values are read at each call, so the current bindings are used; a null result
    // is passed on as failure.
    current = removes$Addition_0_2.instance.invoke(context, current, firstArgument.value, secondArgument.value);
    if (current == null) {
      return null;
    }
    return current;
  }
}
