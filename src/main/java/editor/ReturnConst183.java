/*
 * Ignores its input and returns the term held in editor_2.const183; instance is the shared object
 * callers use.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst183 extends Strategy {
  public static final ReturnConst183 instance = new ReturnConst183();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return editor_2.const183;
  }
}
