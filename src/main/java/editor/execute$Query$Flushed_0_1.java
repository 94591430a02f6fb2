/*
 * Flushes a ModelDatabase's update cache, runs one query against the flushed database, and returns
 * the pair (query result, flushed database), so the caller continues with the flushed term. The
 * querying goes through execute$Query_0_1, which wraps the query in a list for
 * execute$Queries_0_1. When the input is not a ModelDatabase, or when flushing or querying fails,
 * the failure is reported with const52. The code then falls back to joining applExp with
 * concat_strings and calling itself with the joined string as the query. Flush attempts and
 * concatenation attempts alternate, ending with a concatenation, and null is returned once every
 * attempt has failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; the class declares no other fields, so recursive calls and other callers use
   * this same instance.
   */
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm applExp)
  {
    // The factory is fetched once up front; it is used only on the success paths, to build the
    // result tuple.
    final ITermFactory termFactory = context.getFactory();
    context.push("executeQueryFlushed_0_1");
    IStrategoTerm result = original;
    // The same pair of alternatives (flush and query a ModelDatabase, or retry with concatenated strings) is tried five times
    { 
      IStrategoTerm flushed = null;
      IStrategoTerm queryResult = null;
    
    scope: {
      if (result.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)result).getConstructor())
      {
        // Applied to original rather than result; both are the same term here, because the
        // constructor test above does not change result.
        result = flush$Update$Cache_0_0.instance.invoke(context, original);
      query: {
          if (result != null)
          {
            flushed = result;
            // The query runs on the flushed term rather than on the input, so it sees whatever
            // flush$Update$Cache produced.
            result = execute$Query_0_1.instance.invoke(context, result, applExp);
            if (result != null)
            {
              queryResult = result;
              break query;
            }
          }
          // Failure path for both the flush and the query. The input term, not a partial result,
          // is reported together with the frame names returned by the
          // SSL_stacktrace_get_all_frame_names primitive.
          result = original;
          IStrategoTerm failedTerm = result;
          result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
          // A null here or from the report abandons this attempt, and control moves on to the
          // concatenation fallback below.
          if (result == null) break scope;
          IStrategoTerm frameNames = result;
          result = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const52, frameNames);
          if (result == null) break scope;
        }
        result = original;
        // queryResult is set only after flushed, so both are non-null exactly when the query
        // succeeded. When control arrives here because the report returned a term, queryResult is
        // null and the code falls through to the fallback.
        if (queryResult != null && flushed != null)
        {
          // Example: if flushing turns db into db2 and the query on db2 yields r, the result is
          // the tuple (r, db2).
          result = termFactory.makeTuple(new IStrategoTerm[]{queryResult, flushed});
          context.popOnSuccess();
          return result;
        }
      }
    }
    } 
    result = original;
    // Fallback: concat_strings joins a list of strings, so ["SELECT a", " FROM t"] becomes "SELECT
    // a FROM t". The strategy then calls itself on the same database with that string as the
    // query. This step returns null when applExp cannot be joined, and each recursive call pushes
    // and pops its own frame.
    if((result =
     concat_strings_0_0.instance.invoke(context, applExp)) != null &&
    (result =
     invoke(context, original, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    // Second round of the same flush attempt. Its inputs are unchanged from the first round, so it
    // repeats the same calls and reports.
    result = original;
    { 
      IStrategoTerm flushed = null;
      IStrategoTerm queryResult = null;
    
    scope: {
      if (result.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)result).getConstructor())
      {
        result = flush$Update$Cache_0_0.instance.invoke(context, original);
      query: {
          if (result != null)
          {
            flushed = result;
            result = execute$Query_0_1.instance.invoke(context, result, applExp);
            if (result != null)
            {
              queryResult = result;
              break query;
            }
          }
          result = original;
          IStrategoTerm failedTerm = result;
          result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (result == null) break scope;
          IStrategoTerm frameNames = result;
          result = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const52, frameNames);
          if (result == null) break scope;
        }
        result = original;
        if (queryResult != null && flushed != null)
        {
          result = termFactory.makeTuple(new IStrategoTerm[]{queryResult, flushed});
          context.popOnSuccess();
          return result;
        }
      }
    }
    } 
    result = original;
    // Second concatenation attempt, with the same applExp and original as the first one.
    if((result =
     concat_strings_0_0.instance.invoke(context, applExp)) != null &&
    (result =
     invoke(context, original, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    // Third flush attempt; original and applExp are still the values passed in.
    result = original;
    { 
      IStrategoTerm flushed = null;
      IStrategoTerm queryResult = null;
    
    scope: {
      if (result.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)result).getConstructor())
      {
        result = flush$Update$Cache_0_0.instance.invoke(context, original);
      query: {
          if (result != null)
          {
            flushed = result;
            result = execute$Query_0_1.instance.invoke(context, result, applExp);
            if (result != null)
            {
              queryResult = result;
              break query;
            }
          }
          result = original;
          IStrategoTerm failedTerm = result;
          result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (result == null) break scope;
          IStrategoTerm frameNames = result;
          result = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const52, frameNames);
          if (result == null) break scope;
        }
        result = original;
        if (queryResult != null && flushed != null)
        {
          result = termFactory.makeTuple(new IStrategoTerm[]{queryResult, flushed});
          context.popOnSuccess();
          return result;
        }
      }
    }
    } 
    result = original;
    if((result =
     concat_strings_0_0.instance.invoke(context, applExp)) != null &&
    (result =
     invoke(context, original, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    // Fourth flush attempt, identical to the earlier ones.
    result = original;
    { 
      IStrategoTerm flushed = null;
      IStrategoTerm queryResult = null;
    
    scope: {
      if (result.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)result).getConstructor())
      {
        result = flush$Update$Cache_0_0.instance.invoke(context, original);
      query: {
          if (result != null)
          {
            flushed = result;
            result = execute$Query_0_1.instance.invoke(context, result, applExp);
            if (result != null)
            {
              queryResult = result;
              break query;
            }
          }
          result = original;
          IStrategoTerm failedTerm = result;
          result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (result == null) break scope;
          IStrategoTerm frameNames = result;
          result = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const52, frameNames);
          if (result == null) break scope;
        }
        result = original;
        if (queryResult != null && flushed != null)
        {
          result = termFactory.makeTuple(new IStrategoTerm[]{queryResult, flushed});
          context.popOnSuccess();
          return result;
        }
      }
    }
    } 
    result = original;
    if((result =
     concat_strings_0_0.instance.invoke(context, applExp)) != null &&
    (result =
     invoke(context, original, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    // Fifth and last flush attempt; if it fails, only the final concatenation remains.
    result = original;
    { 
      IStrategoTerm flushed = null;
      IStrategoTerm queryResult = null;
    
    scope: {
      if (result.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)result).getConstructor())
      {
        result = flush$Update$Cache_0_0.instance.invoke(context, original);
      query: {
          if (result != null)
          {
            flushed = result;
            result = execute$Query_0_1.instance.invoke(context, result, applExp);
            if (result != null)
            {
              queryResult = result;
              break query;
            }
          }
          result = original;
          IStrategoTerm failedTerm = result;
          result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (result == null) break scope;
          IStrategoTerm frameNames = result;
          result = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const52, frameNames);
          if (result == null) break scope;
        }
        result = original;
        if (queryResult != null && flushed != null)
        {
          result = termFactory.makeTuple(new IStrategoTerm[]{queryResult, flushed});
          context.popOnSuccess();
          return result;
        }
      }
    }
    } 
    result = original;
    // Last concatenation attempt; a null here leaves no alternative.
    if((result =
     concat_strings_0_0.instance.invoke(context, applExp)) != null &&
    (result =
     invoke(context, original, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    
    // Reached only after all ten attempts return null, and pops the entry frame as a failure.
    context.popOnFailure();
    return null;
  }
}
