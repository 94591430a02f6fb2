/*
 * Applies RemoveAllRecording under try, so the input comes back unchanged if remove_all fails. The
 * recorded reference object is passed through, so any binding it gets reaches the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryRemoveAllRecording extends Strategy {
  TermReference recorded;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    RemoveAllRecording removeAllRecording = new RemoveAllRecording();
    removeAllRecording.recorded = recorded;
    current = try_1_0.instance.invoke(context, current, removeAllRecording);
    if (current == null) {
      return null;
    }
    return current;
  }
}
