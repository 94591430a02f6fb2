/*
 * Behaves exactly like AdvanceTransformation: it calls advance$Transformation_0_1 with the
 * transformation reference's value read at call time, and null means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AdvanceTransformationCopy extends Strategy {
  TermReference transformation;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = advance$Transformation_0_1.instance.invoke(context, current, transformation.value);
    if (current == null) {
      return null;
    }
    return current;
  }
}
