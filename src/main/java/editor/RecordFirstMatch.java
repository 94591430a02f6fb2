/*
 * Serves as the remove_all predicate in RemoveAllRecording: the first term tested is bound into
 * recorded, and later terms succeed only if they match it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RecordFirstMatch extends Strategy {
  TermReference recorded;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (recorded.value == null) {
      recorded.value = current;
    } else if (recorded.value != current && !recorded.value.match(current)) {
      return null;
    }
    return current;
  }
}
