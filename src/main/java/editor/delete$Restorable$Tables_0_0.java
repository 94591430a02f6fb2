/*
 * Runs execute$Query$Flushed_0_1 on the input with editor_2.constCons25 as its term argument and
 * splits the resulting pair. It keeps the first component's elements that FirstUnderscoredNotEqual
 * accepts; filter_1_0 stores that strategy's result for each kept element. It then passes the kept
 * list to conveyor_1_1 with lifted1179 and the pair's second component. A failed query, a result
 * that is not a two-element tuple, or a failure in filter or conveyor pops the frame as a failure
 * and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{ 
   public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      IStrategoTerm current = null;
      context.push("deleteRestorableTables_0_0");
      current = term;
      IStrategoTerm firstPart = null;
      IStrategoTerm secondPart = null;
      current = execute$Query$Flushed_0_1.instance.invoke(context, current, editor_2.constCons25);
      // the query result must be a pair (term type 7 is a tuple)
      if (current != null && current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
      {
         firstPart = current.getSubterm(0);
         secondPart = current.getSubterm(1);
         current = filter_1_0.instance.invoke(context, firstPart, FirstUnderscoredNotEqual.instance);
         if (current != null)
         {
            current = conveyor_1_1.instance.invoke(context, current, lifted1179.instance, secondPart);
            if (current != null)
            {
               context.popOnSuccess();
               return current;
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
