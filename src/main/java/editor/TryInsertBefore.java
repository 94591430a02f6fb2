/*
 * Attempts insert_before under try. An InsertBeforeCall built on each call shares the anchor and
 * item references, and when insertion fails the current term is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryInsertBefore extends Strategy {
  TermReference anchor;

  TermReference item;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    InsertBeforeCall insertBeforeCall = new InsertBeforeCall();
    insertBeforeCall.anchor = anchor;
    insertBeforeCall.item = item;
    current = try_1_0.instance.invoke(context, current, insertBeforeCall);
    if (current == null) {
      return null;
    }
    return current;
  }
}
