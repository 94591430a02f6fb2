/*
 * Adapts insert_before_0_2 to the Strategy interface, passing the current term with the anchor and
 * item values read at call time; TryInsertBefore wraps it in try.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class InsertBeforeCall extends Strategy {
  TermReference anchor;

  TermReference item;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = insert_before_0_2.instance.invoke(context, current, anchor.value, item.value);
    if (current == null) {
      return null;
    }
    return current;
  }
}
