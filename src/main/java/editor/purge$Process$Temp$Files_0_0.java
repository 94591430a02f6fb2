/*
 * Applies lifted864 to each entry that $Temp$File$Cache_0_0 holds for the current process id, then
 * undefines the dynamic rule named by editor_2.const260 for that id. The input term is returned
 * unchanged on success. If a step fails, the failure is reported with the stack frame names. If
 * that report fails, the sequence runs once more with lifted866 as the element step, and a failed
 * report after that run makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
  public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0(); 
 
  public purge$Process$Temp$Files_0_0() 
  { 
  } 
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s0) 
  {
    IStrategoTerm result = s0;
    // This frame is popped on every return below, by either popOnSuccess or popOnFailure.
    context.push("purgeProcessTempFiles_0_0");
    IStrategoTerm initialTerm = s0;
    IStrategoTerm pid = null;
    IStrategoTerm originalTerm = null;
    originalTerm = result;
    IStrategoTerm attemptTerm = result;
    IStrategoTerm pidTerm = null;
    IStrategoTerm purgedFiles = null;
    IStrategoTerm undefineTerm = null;
    // The process id is the key for the cache lookup and also the key whose rule is undefined at
    // the end.
    result = get_pid_0_0.instance.invoke(context, result);
    if(result != null)
    {
      pidTerm = result;
      pid = result;
      result = pidTerm;
      // a missing cache entry counts as an empty list of files
      result = $Temp$File$Cache_0_0.instance.invoke(context, result);
      if(result == null)
        result = editor_2.constNil0;
      // map_1_0 fails as a whole if lifted864 fails on any element, which skips the undefine step
      // and leads to the report below; an empty list maps to an empty list and the sequence
      // continues.
      result = map_1_0.instance.invoke(context, result, lifted864.instance);
      if(result != null)
      {
        purgedFiles = result;
        undefineTerm = result;
        // The mapped list is only the subject of the undefine call; the strategy discards it and
        // returns the input once this call succeeds.
        result = dr_undefine_rule_0_2.instance.invoke(context, undefineTerm, editor_2.const260, pid);
        if(result != null)
        {
          result = purgedFiles;
          result = originalTerm;
          context.popOnSuccess();
          return result;
        }
      }
    }
    result = attemptTerm;
    TermReference failedTerm = new TermReference();
    firstReport:
    {
      if(failedTerm.value == null)
        failedTerm.value = result;
      else if(failedTerm.value != result && !failedTerm.value.match(result))
        break firstReport;
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(result != null)
      {
        // lifted865 carries the failed term in field a_430 as the strategy argument of
        // report_failure_1_0.
        lifted865 reportFailureArgs = new lifted865();
        reportFailureArgs.a_430 = failedTerm;
        result = report_failure_1_0.instance.invoke(context, result, reportFailureArgs);
        if(result != null)
        {
          result = originalTerm;
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Second run from the original input: it uses lifted866 for the elements and lifted867 for the
    // report, and it has no further fallback.
    result = initialTerm;
    IStrategoTerm retryPid = null;
    IStrategoTerm retryOriginalTerm = null;
    retryOriginalTerm = result;
    IStrategoTerm retryAttemptTerm = result;
    IStrategoTerm retryPidTerm = null;
    IStrategoTerm retryPurgedFiles = null;
    IStrategoTerm retryUndefineTerm = null;
    result = get_pid_0_0.instance.invoke(context, result);
    if(result != null)
    {
      retryPidTerm = result;
      retryPid = result;
      result = retryPidTerm;
      result = $Temp$File$Cache_0_0.instance.invoke(context, result);
      if(result == null)
        result = editor_2.constNil0;
      result = map_1_0.instance.invoke(context, result, lifted866.instance);
      if(result != null)
      {
        retryPurgedFiles = result;
        retryUndefineTerm = result;
        result = dr_undefine_rule_0_2.instance.invoke(context, retryUndefineTerm, editor_2.const260, retryPid);
        if(result != null)
        {
          result = retryPurgedFiles;
          result = retryOriginalTerm;
          context.popOnSuccess();
          return result;
        }
      }
    }
    result = retryAttemptTerm;
    TermReference retryFailedTerm = new TermReference();
    if(retryFailedTerm.value == null)
      retryFailedTerm.value = result;
    else if(retryFailedTerm.value != result && !retryFailedTerm.value.match(result))
    {
      context.popOnFailure();
      return null;
    }
    result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted867 retryReportFailureArgs = new lifted867();
    retryReportFailureArgs.n_429 = retryFailedTerm;
    // If this report fails, the strategy pops its frame and returns null.
    result = report_failure_1_0.instance.invoke(context, result, retryReportFailureArgs);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    result = retryOriginalTerm;
    context.popOnSuccess();
    return result;
  } 
 
}
