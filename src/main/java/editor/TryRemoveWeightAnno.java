/*
 * Applies remove$Weight$Anno_0_0 under try, returning its result when it succeeds and the
 * unchanged term otherwise; instance is the shared object callers use.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class TryRemoveWeightAnno extends Strategy {
  public static final TryRemoveWeightAnno instance = new TryRemoveWeightAnno();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = try_1_0.instance.invoke(context, current, remove$Weight$Anno_0_0.instance);
    if (current == null) {
      return null;
    }
    return current;
  }
}
