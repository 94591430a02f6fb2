/*
 * Runs a piece of work either in this process or in a forked process, and keeps a dynamic rule
 * that lists the forked processes. It first makes sure the rule named editor_2.const495 exists,
 * then applies the condition strategy. When the condition fails, work and afterWork run here and
 * finish is applied to the input. When it succeeds, the number of registered processes is compared
 * with a limit derived from maxProcesses. At or above that limit the call forks, then waits for
 * concurrent processes and returns; below it the forked process is added to the rule and
 * continuation is applied to the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  /**
   * All strategy arguments are applied to terms derived from the input, and maxProcesses must be a
   * number that subt_0_0 accepts.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy work, Strategy continuation, Strategy condition, Strategy afterWork, Strategy finish, IStrategoTerm maxProcesses)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("conditionalForkAndWait_5_1");
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm beforeLookup = term;

    // $Cfw$Processes_0_0 fails when no process list is registered yet, which triggers the setup
    // below.
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    failure:
    {
      if(term == null)
      {
        // No process list registered yet: start with an empty one
        term = beforeLookup;
        IStrategoTerm beforeInit = null;
        IStrategoTerm emptyList = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm ruleKey = null;
        IStrategoTerm ruleTerm = null;
        IStrategoTerm ruleTermCopy = null;
        IStrategoTerm ruleTermArg = null;
        beforeInit = term;
        term = editor_2.constNil0;
        emptyList = editor_2.constNil0;
        ruleTerm = term;
        ruleName = editor_2.const495;
        ruleTermCopy = ruleTerm;
        ruleKey = editor_2.constCons37;
        ruleTermArg = ruleTermCopy;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const496, emptyList});
        // dr_set_rule_0_3 stores the tuple of editor_2.const496 and the list under this rule name
        // and key. Registering a forked process later uses the same name, key and tuple shape, so
        // both writes must stay in step.
        term = dr_set_rule_0_3.instance.invoke(context, ruleTermArg, ruleName, ruleKey, term);
        if(term == null)
        {
          break failure;
        }
        term = beforeInit;
      }
      term = input;
      IStrategoTerm beforeCondition = term;
      IStrategoTerm conditionInput = null;
      conditionInput = term;

      // Only whether the condition succeeds matters: its result is discarded and both branches go
      // on from the original input.
      term = condition.invoke(context, term);
      if(term == null)
      {
        // Run the work sequentially
        term = beforeCondition;
        IStrategoTerm sequentialInput = null;
        sequentialInput = term;
        IStrategoTerm beforeWork = term;
        term = work.invoke(context, term);
        // If work or afterWork fails, the failure is reported with the current stack frame names
        // instead of failing the strategy, and finish still runs afterwards.
        if(term == null || (term = afterWork.invoke(context, term)) == null)
        {
          term = beforeWork;
          // A fresh reference holds the input so lifted1052 can include it in the failure message.
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          {
            failedTerm.value = term;
          }
          else if(failedTerm.value != term && !failedTerm.value.match(term))
          {
            break failure;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break failure;
          }
          lifted1052 failureMessage = new lifted1052();
          failureMessage.z_555 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, failureMessage);
          if(term == null)
          {
            break failure;
          }
        }
        // finish is applied to the original input, not the work result, so the output of work and
        // afterWork is dropped here.
        term = finish.invoke(context, sequentialInput);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      else
      {
        term = conditionInput;
        IStrategoTerm forkInput = term;
        IStrategoTerm processesInput = null;
        IStrategoTerm processCount = null;
        processesInput = term;

        // If any step of the limit check fails, control falls through to the plain fork below.
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = length_0_0.instance.invoke(context, term);
          if(term != null)
          {
            processCount = term;
            // The limit is maxProcesses minus editor_2.const0, and geq_0_0 succeeds when the
            // registered count is at least that limit. Example: with a count of 3 and a computed
            // limit of 3 the call forks and waits, while a count of 2 takes the plain fork.
            term = termFactory.makeTuple(new IStrategoTerm[]{maxProcesses, editor_2.const0});
            term = subt_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{processCount, term});
              term = geq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                // Process limit reached: fork and wait for the running processes
                term = processesInput;
                term = debug_1_0.instance.invoke(context, term, lifted1049.instance);
                if(term == null)
                {
                  break failure;
                }
                // This path forks, then blocks in wait$For$Concurrent$Processes_0_0. Its result is
                // returned without registering the new process or calling continuation.
                term = fork_and_wait_extended_3_0.instance.invoke(context, term, work, afterWork, finish);
                if(term == null)
                {
                  break failure;
                }
                term = debug_1_0.instance.invoke(context, term, lifted1050.instance);
                if(term == null)
                {
                  break failure;
                }
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break failure;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = forkInput;
        IStrategoTerm debugged = null;
        // The debug output becomes the term that is forked and later handed to continuation.
        term = debug_1_0.instance.invoke(context, term, lifted1051.instance);
        if(term != null)
        {
          debugged = term;
          term = fork_3_0.instance.invoke(context, term, work, afterWork, finish);
          if(term != null)
          {
            IStrategoTerm forkResult = term;
            IStrategoTerm forked = null;
            IStrategoTerm processes = null;
            IStrategoTerm process = null;
            IStrategoTerm forkedCopy = null;
            IStrategoTerm running = null;
            IStrategoTerm forkedCopy2 = null;
            IStrategoTerm ruleName = null;
            IStrategoTerm ruleKey = null;
            IStrategoTerm ruleTerm = null;
            IStrategoTerm ruleTermCopy = null;
            IStrategoTerm ruleTermArg = null;
            forked = term;
            forkedCopy = term;

            // Add the forked process to the registered process list
            term = fst_0_0.instance.invoke(context, term);
            registered:
            {
              if(term != null)
              {
                process = term;
                term = forkedCopy;
                forkedCopy2 = forkedCopy;
                term = $Cfw$Processes_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  running = term;
                  term = forkedCopy2;
                  // checkListTail yields null when the registered value is not a list, which sends
                  // control to the failure report.
                  IStrategoList runningList = Term.checkListTail(running);
                  if(runningList != null)
                  {
                    // The new process is put at the front, so the list holds the most recently
                    // forked process first.
                    term = termFactory.makeListCons(process, runningList);
                    processes = term;
                    ruleTerm = term;
                    ruleName = editor_2.const495;
                    ruleTermCopy = ruleTerm;
                    ruleKey = editor_2.constCons37;
                    ruleTermArg = ruleTermCopy;
                    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const496, processes});
                    term = dr_set_rule_0_3.instance.invoke(context, ruleTermArg, ruleName, ruleKey, term);
                    if(term != null)
                    {
                      term = forked;
                      break registered;
                    }
                  }
                }
              }
              // A failure while registering is reported with stack frame names, as in the
              // sequential branch, and continuation still runs if the report succeeds.
              term = forkResult;
              TermReference failedTerm = new TermReference();
              if(failedTerm.value == null)
              {
                failedTerm.value = term;
              }
              else if(failedTerm.value != term && !failedTerm.value.match(term))
              {
                break failure;
              }
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break failure;
              }
              lifted1052 failureMessage = new lifted1052();
              failureMessage.z_555 = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, failureMessage);
              if(term == null)
              {
                break failure;
              }
            }
            // continuation gets the debugged input rather than the fork result.
            term = continuation.invoke(context, debugged);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Every failed step that breaks out of the block lands here and pops the frame before
    // returning null.
    context.popOnFailure();
    return null;
  }
}
