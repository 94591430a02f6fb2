/*
 * Applies detection$Removal$To$Regular$Removal_0_0 under try. The term comes back rewritten when
 * that strategy succeeds and unchanged when it fails; the null check only forwards try's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class TryDetectionRemovalToRegular extends Strategy {
  public static final TryDetectionRemovalToRegular instance = new TryDetectionRemovalToRegular();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = try_1_0.instance.invoke(context, current, detection$Removal$To$Regular$Removal_0_0.instance);
    if (current == null) {
      return null;
    }
    return current;
  }
}
