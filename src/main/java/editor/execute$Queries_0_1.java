/*
 * Runs a list of queries against a database term and returns the result, trying three alternatives
 * in order and returning null if none succeeds. The first and third alternatives are the same
 * chain: is$Client$Database on the database, execute$Sqls with the query list, then fst. The
 * second handles a ModelDatabase whose first subterm is a JDBCDatabase. It optimises the queries,
 * rewrites each with lifted115, filters them with lifted117, and executes each with lifted119
 * using the four JDBC fields. A failure in that chain is reported with the current stack frame
 * names. Each return pops the frame pushed on entry, with popOnSuccess for a term and popOnFailure
 * for null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Queries_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; the class declares no other fields, so every caller can reuse this one
   * instance.
   */
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm applExp)
  {
    context.push("executeQueries_0_1");
    IStrategoTerm result = original;
    // The && chain stops at the first call that returns null, so this alternative succeeds only
    // when all three calls return a term.
    if((result =
     is$Client$Database_0_0.instance.invoke(context, original)) != null &&
    (result =
     execute$Sqls_0_1.instance.invoke(context, result, applExp)) != null &&
    (result =
     fst_0_0.instance.invoke(context, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    // Restored because a failed chain leaves result null or holding an intermediate term, and the
    // pattern match below must see the input database.
    result = original;
    { 
      // ModelDatabase(JDBCDatabase(_, _, _, _)): optimise, concretise, filter and run each query
      TermReference jdbcField0 = new TermReference();
      TermReference jdbcField1 = new TermReference();
      TermReference jdbcField2 = new TermReference();
      TermReference jdbcField3 = new TermReference();
      IStrategoTerm queryResults = null;
      IStrategoTerm database = null;
    
    scope: {
      if (result.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)result).getConstructor())
      {
        IStrategoTerm jdbcDatabase = result.getSubterm(0);
        if (jdbcDatabase.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbcDatabase).getConstructor())
        {
          // The four references are created empty just above, so each of these checks binds its
          // JDBCDatabase field rather than comparing it, and the bound values are later handed to
          // lifted119.
          if (jdbcField0.value == null) jdbcField0.value = jdbcDatabase.getSubterm(0);
          else if (jdbcField0.value != jdbcDatabase.getSubterm(0) && !jdbcField0.value.match(jdbcDatabase.getSubterm(0))) break scope;
          if (jdbcField1.value == null) jdbcField1.value = jdbcDatabase.getSubterm(1);
          else if (jdbcField1.value != jdbcDatabase.getSubterm(1) && !jdbcField1.value.match(jdbcDatabase.getSubterm(1))) break scope;
          if (jdbcField2.value == null) jdbcField2.value = jdbcDatabase.getSubterm(2);
          else if (jdbcField2.value != jdbcDatabase.getSubterm(2) && !jdbcField2.value.match(jdbcDatabase.getSubterm(2))) break scope;
          if (jdbcField3.value == null) jdbcField3.value = jdbcDatabase.getSubterm(3);
          else if (jdbcField3.value != jdbcDatabase.getSubterm(3) && !jdbcField3.value.match(jdbcDatabase.getSubterm(3))) break scope;
          database = result;
          // The ModelDatabase is kept twice: saved is the term reported on failure, and database
          // is what result is reset to afterwards.
          IStrategoTerm saved = result;
          // Optimisation works on the query list applExp, not on the database; the database
          // contributes only its four JDBC fields.
          result = optimize$Query$List_0_0.instance.invoke(context, applExp);
        execute: {
            if (result != null)
            {
              result = map_1_0.instance.invoke(context, result, lifted115.instance);
              if (result != null)
              {
                result = filter_1_0.instance.invoke(context, result, lifted117.instance);
                if (result != null)
                {
                  // lifted119 receives the four field references through its fields, so every
                  // query in the list is executed with the same four JDBC values.
                  lifted119 executeEach = new lifted119();
                  executeEach.l_196 = jdbcField0;
                  executeEach.m_196 = jdbcField1;
                  executeEach.n_196 = jdbcField2;
                  executeEach.o_196 = jdbcField3;
                  result = map_1_0.instance.invoke(context, result, executeEach);
                  if (result != null)
                  {
                    queryResults = result;
                    break execute;
                  }
                }
              }
            }
            // Reached when any of the four list steps returns null. The ModelDatabase is reported
            // with message const48 and the frame names from the SSL_stacktrace_get_all_frame_names
            // primitive.
            result = saved;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frameNames = null;
            IStrategoTerm reportTerm = null;
            failedTerm = result;
            result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (result == null) break scope;
            frameNames = result;
            reportTerm = failedTerm;
            result = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const48, frameNames);
            // A null from either call abandons this alternative. If the report returns a term
            // instead, queryResults stays null, so the code below also falls through to the last
            // alternative.
            if (result == null) break scope;
          }
          result = database;
          if (queryResults != null)
          {
            result = queryResults;
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    } 
    // Third alternative, the same chain as the first. It is reached when the input is not a
    // ModelDatabase of a JDBCDatabase or when the JDBC branch fails.
    if((result =
     is$Client$Database_0_0.instance.invoke(context, original)) != null &&
    (result =
     execute$Sqls_0_1.instance.invoke(context, result, applExp)) != null &&
    (result =
     fst_0_0.instance.invoke(context, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    
    context.popOnFailure();
    return null;
  }
}
