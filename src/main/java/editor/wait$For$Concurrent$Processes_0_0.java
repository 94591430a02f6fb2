/*
 * Runs $Cfw$Processes on the input, prints its result through debug with lifted1057, and maps
 * waitpid over that result. It then sets a dynamic rule on the empty list and returns the original
 * input term. If producing, printing or waiting fails, the frame names of the current stack are
 * passed to report_failure with lifted1059, and the strategy goes on only if that report succeeds.
 * The rule step runs after either path, and a failure there gets the same kind of report. Every
 * exit pairs the context.push with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 

  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("waitForConcurrentProcesses_0_0");

    IStrategoTerm input = null;
    IStrategoTerm result = null;
    input = term;
    // Kept because term is overwritten by whichever call failed, and the failure branch must start
    // again from the input.
    IStrategoTerm waitInput = term;

    /* Wait for all registered processes; on failure, report the stack frames */
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    if (term == null || (term = debug_1_0.instance.invoke(context, term, lifted1057.instance)) == null
        || (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null)
    {
      term = waitInput;
      // A new TermReference starts with a null value, so the input is bound to it here before the
      // report is built.
      TermReference waitReported = new TermReference();
      if (waitReported.value == null)
      {
        waitReported.value = term;
      }
      else if (waitReported.value != term && !waitReported.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      // The stack frame names become the term given to report_failure; if the primitive fails, the
      // whole strategy fails.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1059 waitFailureReport = new lifted1059();
      // The report strategy receives the bound input through its b_558 field.
      waitFailureReport.b_558 = waitReported;
      term = report_failure_1_0.instance.invoke(context, term, waitFailureReport);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Both paths continue from the input, so the waitpid results are discarded and result holds
    // the term that a successful call returns.
    term = input;
    result = input;

    /* Reset the process list rule to an empty list */
    IStrategoTerm ruleInput = term;
    IStrategoTerm current = null;
    IStrategoTerm emptyList = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm ruleTerm = null;
    IStrategoTerm ruleTarget = null;
    IStrategoTerm ruleSubject = null;
    current = term;
    term = editor_2.constNil0;
    emptyList = editor_2.constNil0;
    ruleTerm = term;
    ruleName = editor_2.const495;
    ruleTarget = ruleTerm;
    ruleKey = editor_2.constCons37;
    ruleSubject = ruleTarget;
    // dr_set_rule is called with the empty list as its term, const495 as the rule name,
    // constCons37 as the key and the tuple (const496, []) as the value.
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const496, emptyList});
    term = dr_set_rule_0_3.instance.invoke(context, ruleSubject, ruleName, ruleKey, term);
    if (term != null)
    {
      term = current;
      term = result;
      context.popOnSuccess();
      return term;
    }

    // When setting the rule fails, the input is reported the same way; the strategy still returns
    // the input if the report succeeds.
    term = ruleInput;
    TermReference ruleReported = new TermReference();
    if (ruleReported.value == null)
    {
      ruleReported.value = term;
    }
    else if (ruleReported.value != term && !ruleReported.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term != null)
    {
      lifted1059 ruleFailureReport = new lifted1059();
      ruleFailureReport.b_558 = ruleReported;
      term = report_failure_1_0.instance.invoke(context, term, ruleFailureReport);
      if (term != null)
      {
        term = result;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
