/*
 * Evaluates the path q_540 on the input with apath_eval. It then calls insert_all_before on the
 * original input, passing r_540 and the evaluated value, and returns the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 
   public static add$At$Locator_0_2 instance = new add$At$Locator_0_2(); 

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm q_540, IStrategoTerm r_540)
   {
      context.push("addAtLocator_0_2");
      IStrategoTerm s_540 = null;
      s_540 = term;
      term = s_540;
      term = apath_eval_0_1.instance.invoke(context, term, q_540);
      if (term == null)
      {
         // Path could not be resolved: report it for the locator
         IStrategoTerm w_540 = null;
         w_540 = q_540;
         // When errf succeeds, its result replaces the path value, so the method fails here only
         // if errf also fails.
         term = errf_0_1.instance.invoke(context, w_540, editor_2.const470);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      term = insert_all_before_0_2.instance.invoke(context, s_540, r_540, term);
      if (term != null)
      {
         context.popOnSuccess();
         return term;
      }
      context.popOnFailure();
      return null;
   }
}
