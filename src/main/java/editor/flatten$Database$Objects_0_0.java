/*
 * Runs a fixed query on the database, keeps the rows accepted by FirstUnderscoredNotEqual, and
 * passes them to conveyor_1_1 with FlattenTableStep and the database the query returned, returning
 * what the conveyor produces. A failed query, filter or conveyor step, or a query result that is
 * not a pair, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Objects_0_0 extends Strategy 
{ 
  public static flatten$Database$Objects_0_0 instance = new flatten$Database$Objects_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm thiss) 
  {
    context.push("flattenDatabaseObjects_0_0");
    IStrategoTerm rows = null;
    IStrategoTerm resultDb = null;
    IStrategoTerm db = null;
    
    __1 : {
      db = thiss;
      if ((thiss = execute$Query$Flushed_0_1.instance.invoke(context, db, editor_2.constCons25)) == null) break __1;
      // The query must yield a (rows, database) pair; any other shape falls through to failure.
      if (thiss.getTermType() == IStrategoTerm.TUPLE && thiss.getSubtermCount() == 2 )
      {
        rows = thiss.getSubterm(0);
        resultDb = thiss.getSubterm(1);
        thiss = filter_1_0.instance.invoke(context, rows, FirstUnderscoredNotEqual.instance); 
        if (thiss == null) break __1;
        thiss = conveyor_1_1.instance.invoke(context, thiss, FlattenTableStep.instance, resultDb); 
        if (thiss == null) break __1;
        context.popOnSuccess(); 
        return thiss;
      }
    }

    context.popOnFailure();
    return null;
  }
}
