/*
 * Counts calls against the limit s1 and, each time the count passes it, calls fprint_0_0 with
 * editor_2.const255 and resets the count. The count lives in a stored term that
 * $Progress$Indicator$Counter_0_0 reads and set$Progress$Indicator$Counter_0_0 writes. gt_0_0
 * compares the count with s1; inc_0_0 raises it when the limit is not yet passed. On success the
 * input s0 is returned unchanged. When a step fails, the failure is reported with the stack frame
 * names; if that report fails as well, the whole step runs once more, and a failed report after
 * that second run returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1(); 
 
  public progress$Indicator_0_1() 
  { 
  } 
 
  /**
   * s0 is the term passed through untouched on success and s1 is the limit the count is compared
   * against. Null comes back only after the second attempt has failed.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm s0, IStrategoTerm s1) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    // Pushes a frame named after the strategy; every return below pops it with popOnSuccess or
    // popOnFailure, so the stack stays balanced for the frame names gathered on failure.
    context.push("progressIndicator_0_1");
    IStrategoTerm initialTerm = s0;
    IStrategoTerm counter = null;
    IStrategoTerm originalTerm = null;
    originalTerm = s0;
    IStrategoTerm attemptTerm = s0;
    // editor_2.const26 is the argument for reading the count and also the value stored on first
    // use and on reset.
    result = editor_2.const26;
    IStrategoTerm defaultCounter = result;
    result = $Progress$Indicator$Counter_0_0.instance.invoke(context, result);
    firstAttempt:
    {
      // use the stored counter, or initialise it when none is set yet
      if(result != null || (result = set$Progress$Indicator$Counter_0_0.instance.invoke(context, defaultCounter)) != null)
      {
        counter = result;
        IStrategoTerm counterCopy = null;
        counterCopy = result;
        // gt_0_0 on the pair (counter, s1) succeeds only when the count is greater than s1. For
        // example, with s1 = 100 the count rises by one per call until it first exceeds 100; then
        // the print fires and the count goes back to the reset value.
        result = factory.makeTuple(new IStrategoTerm []{counter, s1});
        result = gt_0_0.instance.invoke(context, result);
        if(result == null)
        {
          // Not past the limit yet, so inc_0_0 adds one; if it fails, as on a non-numeric count,
          // this attempt is abandoned.
          result = inc_0_0.instance.invoke(context, counter);
          if(result == null)
            break firstAttempt;
        }
        else
        {
          // limit exceeded: print the indicator and reset the counter
          result = counterCopy;
          result = fprint_0_0.instance.invoke(context, editor_2.const255);
          if(result == null)
            break firstAttempt;
          result = editor_2.const26;
        }
        // Both branches end here, storing either the raised count or the reset value; the call
        // counts as a success only once this write succeeds.
        result = set$Progress$Indicator$Counter_0_0.instance.invoke(context, result);
        if(result != null)
        {
          result = originalTerm;
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Failure path: the input term becomes the subject of the failure report.
    result = attemptTerm;
    // The new reference starts empty, so the check below binds it to the input term, which the
    // report then carries.
    TermReference failedTerm = new TermReference();
    firstReport:
    {
      if(failedTerm.value == null)
        failedTerm.value = result;
      else if(failedTerm.value != result && !failedTerm.value.match(result))
        break firstReport;
      // Collects the names of the frames on the context stack, including the one pushed above, as
      // the subject of report_failure_1_0.
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(result != null)
      {
        // LogCriticalExitC is passed as the strategy argument of report_failure_1_0 and holds the
        // failed term in its message field.
        LogCriticalExitC reportFailureArgs = new LogCriticalExitC();
        reportFailureArgs.message = failedTerm;
        // A successful report still makes the strategy succeed with its input; a failed one falls
        // through to the second attempt below.
        result = report_failure_1_0.instance.invoke(context, result, reportFailureArgs);
        if(result != null)
        {
          result = originalTerm;
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Second attempt: repeats the counter step from the original input with its own locals, and
    // its failure report has no further fallback.
    result = initialTerm;
    IStrategoTerm retryCounter = null;
    IStrategoTerm retryOriginalTerm = null;
    retryOriginalTerm = result;
    IStrategoTerm retryAttemptTerm = result;
    result = editor_2.const26;
    IStrategoTerm retryDefaultCounter = result;
    result = $Progress$Indicator$Counter_0_0.instance.invoke(context, result);
    secondAttempt:
    {
      if(result != null || (result = set$Progress$Indicator$Counter_0_0.instance.invoke(context, retryDefaultCounter)) != null)
      {
        retryCounter = result;
        IStrategoTerm counterCopy = null;
        counterCopy = result;
        result = factory.makeTuple(new IStrategoTerm []{retryCounter, s1});
        result = gt_0_0.instance.invoke(context, result);
        if(result == null)
        {
          result = inc_0_0.instance.invoke(context, retryCounter);
          if(result == null)
            break secondAttempt;
        }
        else
        {
          result = counterCopy;
          result = fprint_0_0.instance.invoke(context, editor_2.const255);
          if(result == null)
            break secondAttempt;
          result = editor_2.const26;
        }
        result = set$Progress$Indicator$Counter_0_0.instance.invoke(context, result);
        if(result != null)
        {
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
    LogCriticalExitC retryReportFailureArgs = new LogCriticalExitC();
    retryReportFailureArgs.message = retryFailedTerm;
    // Unlike the first report, a failure here ends the strategy with null after popping its frame.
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
