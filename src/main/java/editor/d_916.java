/*
 * Rewrites every direct subterm with a lifted1137 instance that carries the given strategy in its
 * f_916 field, then applies that strategy to the rebuilt term; if either step fails, the result is
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class d_916 extends Strategy 
{ 
   public static final d_916 instance = new d_916();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy)
   {
      lifted1137 recursion = new lifted1137();
      IStrategoTerm current = term;
      // The field must be set before SRTS_all runs, because the children are visited through this
      // object.
      recursion.f_916 = strategy;
      current = SRTS_all.instance.invoke(context, current, recursion);
      if (current != null)
      {
         current = strategy.invoke(context, current);
         if (current != null)
         {
            return current;
         }
      }
      return null;
   }
}
