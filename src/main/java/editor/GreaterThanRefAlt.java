/*
 * Succeeds when the term bound in reference is greater than the current term, tested by gt on the
 * pair; an unbound reference fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class GreaterThanRefAlt extends Strategy {
  TermReference reference;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm id = null;
    IStrategoTerm saved = null;
    saved = current;
    id = current;
    current = saved;
    if (reference.value != null) {
      // The bound value goes first, so with reference 5, current 3 succeeds and current 7 fails.
      current = factory.makeTuple(new IStrategoTerm[]{reference.value,id});
      current = gt_0_0.instance.invoke(context, current);
      if (current != null) {
        return current;
      }
    }
    return null;
  }
}
