/*
 * Runs remove_all over the current term with a RecordFirstMatch predicate, dropping elements that
 * match the recorded term; if it is unbound, the first element tested binds it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class RemoveAllRecording extends Strategy {
  TermReference recorded;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    // A new wrapper is made on each call, but it shares the same TermReference, so any binding
    // reaches the caller.
    RecordFirstMatch recordFirstMatch = new RecordFirstMatch();
    recordFirstMatch.recorded = recorded;
    current = remove_all_1_0.instance.invoke(context, current, recordFirstMatch);
    if (current == null) {
      return null;
    }
    return current;
  }
}
