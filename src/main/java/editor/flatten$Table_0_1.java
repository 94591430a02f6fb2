/*
 * Flattens one table. A fixed query on decls_0 for the table name gives rows and a database, and
 * the rows accepted by lifted679 are processed. When none are accepted, a single update for the
 * table is applied to that database; otherwise conveyor_1_1 runs lifted681 over them starting from
 * it. The resulting database goes through fill$Type$Super$Map_0_1 with the table name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Table_0_1 extends Strategy 
{ 
  public static flatten$Table_0_1 instance = new flatten$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm thiss, IStrategoTerm decls_0) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenTable_0_1");
    IStrategoTerm rows = null;
    IStrategoTerm result = null;
    IStrategoTerm resultDb = null;
    TermReference table = new TermReference(); 
    
    __1 : {
      // table is fresh, so this binds it to the input table name; the same reference is handed to
      // lifted681 below.
      if(table.value == null) table.value = thiss;
      else if(table.value != thiss && !table.value.match(thiss)) break __1;
      thiss = decls_0;
      if (table.value == null) break __1;
      if ((thiss = execute$Query$Flushed_0_1.instance.invoke(context, decls_0, termFactory.makeListCons(editor_2.const122, termFactory.makeListCons(table.value, (IStrategoList) editor_2.constCons19)))) == null) break __1;
      if (thiss.getTermType() == IStrategoTerm.TUPLE && thiss.getSubtermCount() == 2 )
      {
        rows = thiss.getSubterm(0);
        resultDb = thiss.getSubterm(1);
        if ((thiss = filter_1_0.instance.invoke(context, rows, lifted679.instance)) == null) break __1;
        
        {
			IStrategoTerm filtered = thiss;

			__48 : {
				result = null;
				// An empty filtered list makes an update from a constant and the table name
				// instead of running the conveyor; either result is checked for null below.
				if (filtered.getTermType() == IStrategoTerm.LIST && ((IStrategoList) filtered).isEmpty())
				{
					if (table.value == null) break __48;
					result = execute$Update_0_1.instance.invoke(context, resultDb, termFactory.makeListCons(editor_2.const125, termFactory.makeListCons(table.value, (IStrategoList) editor_2.constCons19)));
					break __48; 
				}
				lifted681 lifted = new lifted681();
				lifted.c_324 = table;
				result = conveyor_1_1.instance.invoke(context, filtered, lifted, resultDb);
			}
			
			thiss = result;
        }
        
        if (thiss == null) break __1;
        if ((thiss = fill$Type$Super$Map_0_1.instance.invoke(context, thiss, table.value)) == null) break __1;
        context.popOnSuccess(); 
        return thiss;
      }
    }

    context.popOnFailure();
    return null;
  }
}
