/*
 * Applies a list of updates to a model database and returns the database term. A term accepted by
 * is$Client$Database_0_0 goes through execute$Sqls_0_1, and the resulting pair is passed to
 * snd_0_0. A ModelDatabase(JDBCDatabase(_, _, _, _)) has its optimized updates rendered to
 * strings, filtered with lifted117, and each string passed to lifted127 with the four JDBC
 * arguments. If neither path succeeds, the client path is tried once more, and only then does the
 * strategy fail.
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

public class execute$Updates$Now_0_1 extends Strategy 
{ 
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates) 
  {
    context.push("executeUpdatesNow_0_1");
    IStrategoTerm original = term;
    // The client path comes first; any failure falls through to the JDBC match with the input
    // restored.
    term = is$Client$Database_0_0.instance.invoke(context, term);

    if(!(term == null))
    {
      term = execute$Sqls_0_1.instance.invoke(context, term, updates);

      if(!(term == null))
      {
        // execute$Sqls_0_1 yields a pair, and snd_0_0 turns it into this strategy's result.
        term = snd_0_0.instance.invoke(context, term);

        if(!(term == null))
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    IStrategoTerm fallbackTerm = term;
    IStrategoTerm database = null;
    // Unbound pattern variables for the four JDBCDatabase subterms; lifted127 receives the
    // references themselves, so it sees the values bound below.
    TermReference jdbcArg0 = new TermReference();
    TermReference jdbcArg1 = new TermReference();
    TermReference jdbcArg2 = new TermReference();
    TermReference jdbcArg3 = new TermReference();
    database = term;
    l1:
    {
      // ModelDatabase(JDBCDatabase(_, _, _, _))
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm jdbc = term.getSubterm(0);
          if(jdbc.getTermType() == IStrategoTerm.APPL)
          {
            if(editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc).getConstructor())
            {
              if(jdbcArg0.value == null)
                jdbcArg0.value = jdbc.getSubterm(0);
              else if(!(jdbcArg0.value == jdbc.getSubterm(0)) && !jdbcArg0.value.match(jdbc.getSubterm(0)))
                break l1;
              if(jdbcArg1.value == null)
                jdbcArg1.value = jdbc.getSubterm(1);
              else if(!(jdbcArg1.value == jdbc.getSubterm(1)) && !jdbcArg1.value.match(jdbc.getSubterm(1)))
                break l1;
              if(jdbcArg2.value == null)
                jdbcArg2.value = jdbc.getSubterm(2);
              else if(!(jdbcArg2.value == jdbc.getSubterm(2)) && !jdbcArg2.value.match(jdbc.getSubterm(2)))
                break l1;
              if(jdbcArg3.value == null)
                jdbcArg3.value = jdbc.getSubterm(3);
              else if(!(jdbcArg3.value == jdbc.getSubterm(3)) && !jdbcArg3.value.match(jdbc.getSubterm(3)))
                break l1;
              // The updates argument, not the database, is what gets optimized, rendered, filtered
              // and executed.
              IStrategoTerm matched = term;
              term = updates;
              term = optimize$Query$List_0_0.instance.invoke(context, term);
              if(!(term == null))
              {
                term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                if(!(term == null))
                {
                  // filter_1_0 keeps only the strings lifted117 succeeds on. If none pass, the
                  // list is empty, the map below does nothing, and the database is still returned.
                  term = filter_1_0.instance.invoke(context, term, lifted117.instance);
                  if(!(term == null))
                  {
                    lifted127 perQuery = new lifted127();
                    perQuery.r_197 = jdbcArg0;
                    perQuery.s_197 = jdbcArg1;
                    perQuery.u_197 = jdbcArg2;
                    perQuery.v_197 = jdbcArg3;
                    term = map_1_0.instance.invoke(context, term, perQuery);
                    if(!(term == null))
                    {
                      // Success returns the database term itself; whatever lifted127 produced is
                      // discarded.
                      term = database;
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
              // If any step failed, the failure is reported with message const49 and the stack
              // frame names. When the report succeeds, the database is still returned as if the
              // updates had run.
              term = matched;
              IStrategoTerm failedTerm = null;
              IStrategoTerm frames = null;
              IStrategoTerm reportTerm = null;
              failedTerm = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(!(term == null))
              {
                frames = term;
                reportTerm = failedTerm;
                term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const49, frames);

                if(!(term == null))
                {
                  term = database;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Reached when the term is not a matching JDBC database or the report failed; the client path
    // is retried on the original term before failing.
    term = is$Client$Database_0_0.instance.invoke(context, fallbackTerm);

    if(!(term == null))
    {
      term = execute$Sqls_0_1.instance.invoke(context, term, updates);

      if(!(term == null))
      {
        term = snd_0_0.instance.invoke(context, term);

        if(!(term == null))
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Every path failed, so the frame is popped as a failure and null is returned.
    context.popOnFailure();
    return null;
  }
}
