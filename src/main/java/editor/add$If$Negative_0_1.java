/*
 * Adds d_674 to the input number when lt finds it below editor_2.const26, and returns other inputs
 * unchanged. If add fails, the same test and addition are tried once more from the original input,
 * and a second failure makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
   public static add$If$Negative_0_1 instance = new add$If$Negative_0_1(); 

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d_674)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("addIfNegative_0_1");
      IStrategoTerm term842 = term;
      IStrategoTerm term843 = term;
      IStrategoTerm t_406 = null;
      t_406 = term;
      // Only values below the threshold get d_674 added; others pass unchanged
      term = termFactory.makeTuple(new IStrategoTerm[] { term, editor_2.const26 });
      term = lt_0_0.instance.invoke(context, term);
      if (term == null)
      {
         // A failed lt does not fail the strategy: term843 restores the input as the result.
         term = term843;
      }
      else
      {
         term = t_406;
         term = termFactory.makeTuple(new IStrategoTerm[] { d_674, term });
         term = add_0_0.instance.invoke(context, term);
         if (term == null)
         {
            // Second attempt from term842, the saved input, repeating the comparison before
            // adding.
            term = term842;
            IStrategoTerm term844 = term;
            IStrategoTerm n_406 = null;
            n_406 = term;
            term = termFactory.makeTuple(new IStrategoTerm[] { term, editor_2.const26 });
            term = lt_0_0.instance.invoke(context, term);
            if (term == null)
            {
               term = term844;
            }
            else
            {
               term = n_406;
               term = termFactory.makeTuple(new IStrategoTerm[] { d_674, term });
               term = add_0_0.instance.invoke(context, term);
               if (term == null)
               {
                  context.popOnFailure();
                  return null;
               }
            }
         }
      }
      context.popOnSuccess();
      return term;
   }
}
