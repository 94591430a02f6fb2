/*
 * Ignores its input and returns the term held in editor_2.const471; instance is the shared object
 * callers use.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst471 extends Strategy {
  public static final ReturnConst471 instance = new ReturnConst471();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return editor_2.const471;
  }
}
