/*
 * Adds a super-type link for one reference table or, failing that, returns the database unchanged.
 * A fixed query on decls_0 for the table name must return at least two rows. The heads of the
 * first two rows are kept, and the name is tokenized into a type name and a field name. A failed
 * match is reported with the stack frame names. An update then stores these values with the super
 * type of the type name; if that step fails, the query's database is returned instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

public class flatten$Ref$Table_0_1 extends Strategy 
{ 
  public static flatten$Ref$Table_0_1 instance = new flatten$Ref$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm thiss, IStrategoTerm decls_0) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenRefTable_0_1");
    IStrategoTerm typeName = null;
    IStrategoTerm fieldName = null;
    IStrategoTerm secondValue = null;
    IStrategoTerm table = null;
    IStrategoTerm superType = null;
    IStrategoTerm firstValue = null;
    IStrategoTerm resultDb = null;
    IStrategoTerm original = null;
    
    __1 : {
      table = thiss;
      original = thiss;
      thiss = execute$Query$Flushed_0_1.instance.invoke(context, decls_0, termFactory.makeListCons(editor_2.const122, termFactory.makeListCons(table, (IStrategoList) editor_2.constCons19)));
      if (thiss != null && thiss.getTermType() == IStrategoTerm.TUPLE && thiss.getSubtermCount() == 2 )
      {
        IStrategoTerm rows = thiss.getSubterm(0);
        // With rows [[x, ...], [y, ...], ...], firstValue is x and secondValue is y; fewer than
        // two rows or an empty row fails the match.
        if (rows.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rows).isEmpty() )
        {
          IStrategoTerm row = ((IStrategoList) rows).head();
          if (row.getTermType() == IStrategoTerm.LIST && !((IStrategoList) row).isEmpty() )
          {
            firstValue = ((IStrategoList) row).head();
            IStrategoTerm otherRows = ((IStrategoList) rows).tail();
            if (otherRows.getTermType() == IStrategoTerm.LIST && !((IStrategoList) otherRows).isEmpty() )
            {
              row = ((IStrategoList) otherRows).head();
              if (row.getTermType() == IStrategoTerm.LIST && !((IStrategoList) row).isEmpty() )
              {
                secondValue = ((IStrategoList) row).head();
                resultDb = thiss.getSubterm(1);
                thiss = string_tokenize_0_1.instance.invoke(context, table, editor_2.constCons27);
                // the table name must consist of exactly three tokens
                if (thiss != null && thiss.getTermType() == IStrategoTerm.LIST && !((IStrategoList) thiss).isEmpty() )
                {
                  // For tokens [A, B, C], typeName is A and fieldName is B; the third token must
                  // exist but is not kept.
                  typeName = ((IStrategoList) thiss).head();
                  thiss = ((IStrategoList) thiss).tail();
                  if (thiss.getTermType() == IStrategoTerm.LIST && !((IStrategoList) thiss).isEmpty() )
                  {
                    fieldName = ((IStrategoList) thiss).head();
                    thiss = ((IStrategoList) thiss).tail();
                    if (thiss.getTermType() == IStrategoTerm.LIST && !((IStrategoList) thiss).isEmpty() )
                    {
                      thiss = ((IStrategoList) thiss).tail();
                      if (thiss.getTermType() == IStrategoTerm.LIST && ((IStrategoList) thiss).isEmpty() )
                      {
                        // A full match skips the failure report and goes on to the update.
                        break __1;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // report the failed match together with the current stack trace
      thiss = original;
      TermReference failed = new TermReference();
      if (failed.value == null) failed.value = thiss;
      else if (failed.value != thiss && !failed.value.match(thiss))
      {
        context.popOnFailure();
        return null;
      }
      // The frame names become the current term for report_failure_1_0, whose lifted685 holds the
      // failed table term; a null from either call ends in failure.
      thiss = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", thiss, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (thiss == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted685 lifted = new lifted685();
      lifted.d_326 = failed;
      thiss = report_failure_1_0.instance.invoke(context, thiss, lifted);
      if (thiss == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    thiss = original;
    __35 : {
    	// Any value left unset by a partial match sends control to the fallback instead of the
    	// update.
    	if(typeName == null) break __35;
    	if ((superType = $Super$Type_0_0.instance.invoke(context, typeName)) == null) break __35;
    	if(resultDb == null) break __35;
    	if(fieldName == null || secondValue == null || firstValue == null) break __35;
    	// The update list alternates constant fragments with firstValue (twice), fieldName,
    	// secondValue, the table and the super type.
    	if ((thiss = execute$Update_0_1.instance.invoke(context, resultDb, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(editor_2.const141, termFactory.makeListCons(firstValue, termFactory.makeListCons(editor_2.const140, termFactory.makeListCons(fieldName, termFactory.makeListCons(editor_2.const130, termFactory.makeListCons(secondValue, termFactory.makeListCons(editor_2.const129, termFactory.makeListCons(table, termFactory.makeListCons(editor_2.const139, termFactory.makeListCons(superType, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(editor_2.const128, termFactory.makeListCons(firstValue, (IStrategoList) editor_2.constCons28)))))))))))))))) == null) break __35;
    	context.popOnSuccess(); 
    	return thiss;
    }
    
    // Fallback when the super-type lookup or the update fails: the query's database is returned
    // without the update.
    thiss = original;
    __53 : {
      if (resultDb == null) break __53;
      thiss = resultDb;
      context.popOnSuccess(); 
      return thiss;
    }

    // Reached only when resultDb was never set, so the query failed or gave fewer than two usable
    // rows.
    context.popOnFailure();
    return null;
  }
}
