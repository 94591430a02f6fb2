/*
 * Runs a lifted1154 helper, built from the strategy argument and the target term wrapped in a
 * TermReference, under try, so the input term comes back unchanged when the helper fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm ref_target)
  {
    TermReference target = new TermReference(ref_target);
    // The frame pushed here is popped on both exits below.
    context.push("addIfSuccessful_1_1");
    lifted1154 body = new lifted1154();
    body.k_582 = strategy;
    body.j_582 = target;
    term = try_1_0.instance.invoke(context, term, body);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
