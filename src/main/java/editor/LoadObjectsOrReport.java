/*
 * Strategy that expects a pair (ids, result) and binds its two parts into idsRef and resultRef.
 * Using the cache in cacheRef, it fetches ids with get$Fixed$Ids_1_4 and loads objects with
 * load$Objects_0_1 into objectsRef. If any step fails, it logs the stack frame names and the input
 * through ReportStackFrames, which then calls exit. After a successful load, it runs
 * non$R$Conveyor_1_1 on the loaded objects with conveyor and the bound result. ForkWaitStep
 * supplies all the references, with idsRef, objectsRef and resultRef fresh for each of its calls.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class LoadObjectsOrReport extends Strategy
{ 
  TermReference sourceRef;
  TermReference targetRef;
  TermReference idsRef;
  TermReference cacheRef;
  TermReference objectsRef;
  TermReference resultRef;
  Strategy getIds;
  Strategy conveyor;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm oldCurrent = null;
    oldCurrent = current;
    IStrategoTerm input = current;
    IStrategoTerm cache = null;
    // Only break loaded skips the failure report. A break out of failed, or any unmet condition
    // inside it, falls through to the reporting code.
    loaded:
    {
      failed:
      {
        // Ids and result are bound on first use. If they are already bound, the new pair's parts
        // must match them, or the report path runs.
        if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2) {
          if(idsRef.value == null) {
            idsRef.value = current.getSubterm(0);
          } else if(idsRef.value != current.getSubterm(0) && !idsRef.value.match(current.getSubterm(0))) {
            break failed;
          }
          if(resultRef.value == null) {
            resultRef.value = current.getSubterm(1);
          } else if(resultRef.value != current.getSubterm(1) && !resultRef.value.match(current.getSubterm(1))) {
            break failed;
          }
          // The cache is needed twice, as the input to max$Cache$Size_0_0 and as the term
          // get$Fixed$Ids_1_4 runs on, so it is saved before current is overwritten by the size.
          if(cacheRef.value != null) {
            current = cacheRef.value;
            cache = cacheRef.value;
            current = max$Cache$Size_0_0.instance.invoke(context, current);
            if(current != null) {
              current = get$Fixed$Ids_1_4.instance.invoke(context, cache, this.getIds, this.sourceRef.value, this.targetRef.value, this.idsRef.value, current);
              if(current != null) {
                current = load$Objects_0_1.instance.invoke(context, current, cacheRef.value);
                if(current != null) {
                  if(objectsRef.value == null) {
                    objectsRef.value = current;
                    break loaded;
                  }
                  // A previously bound objectsRef must match the newly loaded objects. A mismatch
                  // is handled like any other loading failure.
                  if(objectsRef.value == current || objectsRef.value.match(current)) {
                    break loaded;
                  }
                }
              }
            }
          }
        }
      }
      // Loading failed: log the stack trace and exit
      current = input;
      // The input pair is bound into this reference so that ReportStackFrames can include it in
      // its log message.
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null) {
        failedTerm.value = current;
      } else if(failedTerm.value != current && !failedTerm.value.match(current)) {
        return null;
      }
      // The stack frame names replace current and become the term that report_failure_1_0 hands to
      // ReportStackFrames.
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current == null) {
        return null;
      }
      ReportStackFrames reporter = new ReportStackFrames();
      reporter.failedTerm = failedTerm;
      current = report_failure_1_0.instance.invoke(context, current, reporter);
      if(current == null) {
        return null;
      }
    }
    current = oldCurrent;
    // If the report path returns without objects having been loaded, objectsRef is unbound and the
    // strategy fails.
    if(objectsRef.value != null) {
      current = non$R$Conveyor_1_1.instance.invoke(context, objectsRef.value, this.conveyor, this.resultRef.value);
      if(current != null) {
        return current;
      }
    }
    return null;
  }
}
