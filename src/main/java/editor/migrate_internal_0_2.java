/*
 * Calls migrate_0_2 with the arguments swapped: the transformation becomes the current term and
 * the current term becomes the input, and the result or failure is passed through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy
{ 
  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm ori_term, IStrategoTerm transformation, IStrategoTerm model) {
    context.push("migrate_internal_0_2");
    IStrategoTerm term = migrate_0_2.instance.invoke(context, transformation, ori_term, model);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
