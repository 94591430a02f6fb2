/*
 * Applies s_539 at the places selected by locator t_539. The locator is first evaluated against
 * the term, and its result goes with the original term to transform$At$Each_1_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term0, Strategy s_539, IStrategoTerm t_539) {
    context.push("atLocator_1_1");
    IStrategoTerm result = null;
    IStrategoTerm u_539 = term0;
    IStrategoTerm q_539 = null;
    IStrategoTerm r_539 = null;
    q_539 = u_539;
    // If evaluation fails, errf_0_1 runs on the locator with editor_2.const470, and its result is
    // used as the evaluated locator. The call fails only if both fail.
    if ((result = apath_eval_0_1.instance.invoke(context, u_539 , t_539)) == null && (result = errf_0_1.instance.invoke(context, t_539 , editor_2.const470)) == null) 
    {
      result = null;
      context.popOnFailure();
      return null;
    }
    r_539 = result;
    if ( (result = transform$At$Each_1_1.instance.invoke(context, q_539 , s_539, r_539)) != null) 
    {
      context.popOnSuccess();
      return result;
    }
    result = null;
    context.popOnFailure();
    return null;
  }
}
