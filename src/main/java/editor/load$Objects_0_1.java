/*
 * Loads a list of objects by trying five alternatives in turn, each with its own set of lifted
 * strategies. In each alternative the objects pass a check, are mapped into query inputs, those
 * inputs go as the term argument to execute$Queries_0_1 run on the source term, and the mapped
 * query results are zipped back onto the objects by position. A failing check or query chain is
 * reported through report_with_failure_0_2 with editor_2.const65 and the current stack frame
 * names; whether the alternative then goes on or is abandoned depends on whether that report
 * succeeds. Each alternative restarts from the original term, the first one to produce a zipped
 * result is returned, and the frame pushed on entry is popped on every return path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class load$Objects_0_1 extends Strategy 
{ 
  /**
   * Shared singleton through which other strategies call this one; the class has no instance
   * fields, so one object serves every call.
   */
  public static load$Objects_0_1 instance = new load$Objects_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm source)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("loadObjects_0_1");
    // Kept so that each later alternative can restart from the unmodified input, since every step
    // overwrites term.
    IStrategoTerm original = term;

    // Each alternative checks the objects, runs the queries and zips the results back onto the objects;
    // the first alternative that succeeds wins.
    attempt1:
    {
      IStrategoTerm objects = term;
      IStrategoTerm result = null;
      IStrategoTerm beforeCheck = term;
      // The check only decides success: its mapped output is thrown away when term is reset to
      // objects below. map_1_0 fails as a whole if the lifted strategy fails on any single
      // element.
      term = map_1_0.instance.invoke(context, term, lifted429.instance);
      if(term == null) 
      {
        term = beforeCheck;
        IStrategoTerm failed = term;
        // Collects the stack frame names for the report; if even this primitive fails, the
        // alternative is given up.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) 
        {
          break attempt1;
        }
        IStrategoTerm frames = term;
        // Reports the unchanged input with editor_2.const65 and the frame names; only if this call
        // succeeds does the alternative go on to the query step, otherwise the next alternative is
        // tried.
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, frames);
        if(term == null) 
        {
          break attempt1;
        }
      }
      term = objects;
      IStrategoTerm beforeQuery = term;
      query:
      {
        // Builds the query inputs from the objects themselves, not from the check's output.
        term = map_1_0.instance.invoke(context, objects, lifted430.instance);
        if(term != null) 
        {
          // Source is the current term here and the mapped list is passed as the term argument, so
          // the queries run against source.
          term = execute$Queries_0_1.instance.invoke(context, source, term);
          if(term != null) 
          {
            term = map_1_0.instance.invoke(context, term, lifted431.instance);
            if(term != null) 
            {
              // Pairs the objects with the mapped results, and zip_1_0 applies the lifted strategy
              // position by position, e.g. objects [a, b] and results [r1, r2] give the strategy
              // applied to (a, r1) and to (b, r2), so the results must line up with the objects by
              // index.
              term = termFactory.makeTuple(objects, term);
              term = zip_1_0.instance.invoke(context, term, lifted433.instance);
              if(term != null) 
              {
                result = term;
                break query;
              }
            }
          }
        }
        // Any failure in the chain above lands here; it is reported against the objects, and
        // result stays null, so the alternative yields nothing even if the report succeeds.
        term = beforeQuery;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) 
        {
          break attempt1;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, frames);
        if(term == null) 
        {
          break attempt1;
        }
      }
      term = objects;
      // Only a completed zip sets result; otherwise control leaves this block and the next
      // alternative is tried.
      if(result != null) 
      {
        term = result;
        context.popOnSuccess();
        return term;
      }
    }

    // Restores the input, since the failed alternative left term holding a report or intermediate
    // value.
    term = original;
    attempt2:
    {
      IStrategoTerm objects = term;
      IStrategoTerm result = null;
      IStrategoTerm beforeCheck = term;
      // Same shape as the first alternative but with its own check, input and zip strategies; the
      // query results are still mapped with lifted431.
      term = map_1_0.instance.invoke(context, term, lifted434.instance);
      if(term == null) 
      {
        term = beforeCheck;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) 
        {
          break attempt2;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, frames);
        if(term == null) 
        {
          break attempt2;
        }
      }
      term = objects;
      IStrategoTerm beforeQuery = term;
      query:
      {
        term = map_1_0.instance.invoke(context, objects, lifted435.instance);
        if(term != null) 
        {
          term = execute$Queries_0_1.instance.invoke(context, source, term);
          if(term != null) 
          {
            term = map_1_0.instance.invoke(context, term, lifted431.instance);
            if(term != null) 
            {
              term = termFactory.makeTuple(objects, term);
              term = zip_1_0.instance.invoke(context, term, lifted438.instance);
              if(term != null) 
              {
                result = term;
                break query;
              }
            }
          }
        }
        term = beforeQuery;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) 
        {
          break attempt2;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, frames);
        if(term == null) 
        {
          break attempt2;
        }
      }
      term = objects;
      if(result != null) 
      {
        term = result;
        context.popOnSuccess();
        return term;
      }
    }

    term = original;
    attempt3:
    {
      IStrategoTerm objects = term;
      IStrategoTerm result = null;
      IStrategoTerm beforeCheck = term;
      term = map_1_0.instance.invoke(context, term, lifted439.instance);
      if(term == null) 
      {
        term = beforeCheck;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) 
        {
          break attempt3;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, frames);
        if(term == null) 
        {
          break attempt3;
        }
      }
      term = objects;
      IStrategoTerm beforeQuery = term;
      query:
      {
        term = map_1_0.instance.invoke(context, objects, lifted440.instance);
        if(term != null) 
        {
          term = execute$Queries_0_1.instance.invoke(context, source, term);
          if(term != null) 
          {
            term = map_1_0.instance.invoke(context, term, lifted431.instance);
            if(term != null) 
            {
              term = termFactory.makeTuple(objects, term);
              term = zip_1_0.instance.invoke(context, term, lifted443.instance);
              if(term != null) 
              {
                result = term;
                break query;
              }
            }
          }
        }
        term = beforeQuery;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) 
        {
          break attempt3;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, frames);
        if(term == null) 
        {
          break attempt3;
        }
      }
      term = objects;
      if(result != null) 
      {
        term = result;
        context.popOnSuccess();
        return term;
      }
    }

    term = original;
    attempt4:
    {
      IStrategoTerm objects = term;
      IStrategoTerm result = null;
      IStrategoTerm beforeCheck = term;
      term = map_1_0.instance.invoke(context, term, lifted444.instance);
      if(term == null) 
      {
        term = beforeCheck;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) 
        {
          break attempt4;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, frames);
        if(term == null) 
        {
          break attempt4;
        }
      }
      term = objects;
      IStrategoTerm beforeQuery = term;
      query:
      {
        term = map_1_0.instance.invoke(context, objects, lifted445.instance);
        if(term != null) 
        {
          term = execute$Queries_0_1.instance.invoke(context, source, term);
          if(term != null) 
          {
            // Unlike the other alternatives, this one maps the query results with lifted446
            // instead of lifted431.
            term = map_1_0.instance.invoke(context, term, lifted446.instance);
            if(term != null) 
            {
              term = termFactory.makeTuple(objects, term);
              term = zip_1_0.instance.invoke(context, term, lifted448.instance);
              if(term != null) 
              {
                result = term;
                break query;
              }
            }
          }
        }
        term = beforeQuery;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) 
        {
          break attempt4;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, frames);
        if(term == null) 
        {
          break attempt4;
        }
      }
      term = objects;
      if(result != null) 
      {
        term = result;
        context.popOnSuccess();
        return term;
      }
    }

    // The last alternative has no labelled block: every failure here pops the frame as a failure
    // and returns null, so the whole strategy fails.
    term = original;
    IStrategoTerm objects = term;
    IStrategoTerm result = null;
    IStrategoTerm beforeCheck = term;
    term = map_1_0.instance.invoke(context, term, lifted449.instance);
    if(term == null) 
    {
      term = beforeCheck;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, frames);
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    term = objects;
    IStrategoTerm beforeQuery = term;
    query:
    {
      term = map_1_0.instance.invoke(context, objects, lifted450.instance);
      if(term != null) 
      {
        term = execute$Queries_0_1.instance.invoke(context, source, term);
        if(term != null) 
        {
          term = map_1_0.instance.invoke(context, term, lifted431.instance);
          if(term != null) 
          {
            term = termFactory.makeTuple(objects, term);
            term = zip_1_0.instance.invoke(context, term, lifted453.instance);
            if(term != null) 
            {
              result = term;
              break query;
            }
          }
        }
      }
      term = beforeQuery;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, frames);
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    term = objects;
    // Reached when the query chain failed but its report succeeded; with no result the strategy
    // still fails.
    if(result == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = result;
    context.popOnSuccess();
    return term;
  }
}
