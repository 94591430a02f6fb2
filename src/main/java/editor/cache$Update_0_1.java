/*
 * Adds one element to the entry list held in a ModelDatabase term and returns the rebuilt term.
 * Each attempt matches the input, asks max$Cache$Size_0_0 for a limit and compares it with the
 * length of the second subterm. Below the limit the element is prepended; otherwise
 * flush$Update$Cache_0_0 runs and the list restarts with the element alone. An attempt that builds
 * nothing goes through a stack-trace report via report_failure_1_0 and lifted134, and the next
 * attempt then begins from the original input. The context frame pushed on entry is popped on
 * every return path, as a success or a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class cache$Update_0_1 extends Strategy 
{ 
  /**
   * Single shared instance; the class declares no other fields, so one object serves every call.
   */
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  /**
   * term must be the ModelDatabase to update and element the new entry; the result is the updated
   * ModelDatabase, or null once all five attempts have failed.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element)
  {
    ITermFactory factory = context.getFactory();
    // This frame is matched by popOnSuccess or popOnFailure on each return path below, so the
    // context stack stays balanced however the method exits.
    context.push("cacheUpdate_0_1");

    // The same update is attempted up to five times; a failed attempt reports a stack trace first.
    IStrategoTerm saved1 = term;
    // These hold the three ModelDatabase subterms for this attempt. updated1 stays null unless
    // this attempt builds a new term, and that null test later decides whether to return or move
    // on.
    IStrategoTerm entries1 = null;
    IStrategoTerm model1 = null;
    IStrategoTerm rest1 = null;
    IStrategoTerm updated1 = null;
    IStrategoTerm input1 = null;
    input1 = term;
    // failed1 keeps the untouched input, so the report path can start from it even after term has
    // been overwritten by the size calls.
    IStrategoTerm failed1 = term;
    lab1: {
      lab2: {
        lab3: {
          // Any term other than an application of the ModelDatabase constructor skips straight to
          // the report path. The getSubterm calls below depend on this match.
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
            model1 = term.getSubterm(0);
            entries1 = term.getSubterm(1);
            rest1 = term.getSubterm(2);
            IStrategoTerm matched1 = term;
            IStrategoTerm beforeSize1 = null;
            IStrategoTerm maxSize1 = null;
            // beforeSize1 holds the matched term so it can be restored after max$Cache$Size_0_0
            // and length_0_0 replace term with their results.
            beforeSize1 = term;
            // Prepend the entry while the cache is below its maximum size
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null) {
              maxSize1 = term;
              term = length_0_0.instance.invoke(context, entries1);
              if (term != null) {
                // gt_0_0 succeeds on the pair (maxSize, length) only when maxSize is the greater.
                // With a limit of 3, entries [a, b] give (3, 2) and the element is prepended.
                // Entries [a, b, c] give (3, 3), gt fails, and control drops to the flush step. A
                // failure of max$Cache$Size_0_0 or length_0_0 also lands at the flush.
                term = factory.makeTuple(new IStrategoTerm[]{maxSize1, term});
                term = gt_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = beforeSize1;
                  // checkListTail yields null when the entries subterm is not a list. That null
                  // sends this attempt to the report path without trying the flush.
                  IStrategoList tail1 = Term.checkListTail(entries1);
                  if (tail1 == null)
                    break lab3;
                  // The ModelDatabase is rebuilt with the element consed onto the old entries, and
                  // the first and third subterms are kept exactly as matched.
                  term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{model1, factory.makeListCons(element, tail1), rest1});
                  updated1 = term;
                  break lab2;
                }
              }
            }
            // Otherwise flush the cache and start a new list with the entry
            term = flush$Update$Cache_0_0.instance.invoke(context, matched1);
            // The term returned by the flush is only tested for success; the rebuilt ModelDatabase
            // still takes its first and third subterms from the original match, not from the flush
            // result.
            if (term != null) {
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{model1, factory.makeListCons(element, (IStrategoList)editor_2.constNil0), rest1});
              updated1 = term;
              break lab2;
            }
          }
        }
        // This report path is reached when the match, the list check or the flush fails. It resets
        // term to the original input before building the trace.
        term = failed1;
        // A fresh reference is bound here to the failed input. It carries that term to lifted134
        // through its g_203 field, for use by report_failure_1_0.
        TermReference trace1 = new TermReference();
        if(trace1.value == null)
          trace1.value = term;
        else if(trace1.value != term && !trace1.value.match(term))
          break lab1;
        // The names of the current stack frames become the term passed to report_failure_1_0. A
        // null from this primitive or from the report ends the attempt at once.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break lab1;
        lifted134 report1 = new lifted134();
        report1.g_203 = trace1;
        term = report_failure_1_0.instance.invoke(context, term, report1);
        if(term == null)
          break lab1;
      }
      // Control arrives here both after a built update and after a report that returned a term.
      // Only a non-null updated1 returns, so a completed report still leads on to the next
      // attempt.
      term = input1;
      if (updated1 != null) {
        term = updated1;
        context.popOnSuccess();
        return term;
      }
    }
    // Second attempt: the same steps as the first, restarting from the original input kept in
    // saved1.
    term = saved1;
    IStrategoTerm saved2 = term;
    IStrategoTerm entries2 = null;
    IStrategoTerm model2 = null;
    IStrategoTerm rest2 = null;
    IStrategoTerm updated2 = null;
    IStrategoTerm input2 = null;
    input2 = term;
    IStrategoTerm failed2 = term;
    lab4: {
      lab5: {
        lab6: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
            model2 = term.getSubterm(0);
            entries2 = term.getSubterm(1);
            rest2 = term.getSubterm(2);
            IStrategoTerm matched2 = term;
            IStrategoTerm beforeSize2 = null;
            IStrategoTerm maxSize2 = null;
            beforeSize2 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null) {
              maxSize2 = term;
              term = length_0_0.instance.invoke(context, entries2);
              if (term != null) {
                term = factory.makeTuple(new IStrategoTerm[]{maxSize2, term});
                term = gt_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = beforeSize2;
                  IStrategoList tail2 = Term.checkListTail(entries2);
                  if (tail2 == null)
                    break lab6;
                  term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{model2, factory.makeListCons(element, tail2), rest2});
                  updated2 = term;
                  break lab5;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, matched2);
            if (term != null) {
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{model2, factory.makeListCons(element, (IStrategoList)editor_2.constNil0), rest2});
              updated2 = term;
              break lab5;
            }
          }
        }
        term = failed2;
        TermReference trace2 = new TermReference();
        if(trace2.value == null)
          trace2.value = term;
        else if(trace2.value != term && !trace2.value.match(term))
          break lab4;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break lab4;
        lifted134 report2 = new lifted134();
        report2.g_203 = trace2;
        term = report_failure_1_0.instance.invoke(context, term, report2);
        if(term == null)
          break lab4;
      }
      term = input2;
      if (updated2 != null) {
        term = updated2;
        context.popOnSuccess();
        return term;
      }
    }
    // Third attempt, again restarting from the original input.
    term = saved2;
    IStrategoTerm saved3 = term;
    IStrategoTerm entries3 = null;
    IStrategoTerm model3 = null;
    IStrategoTerm rest3 = null;
    IStrategoTerm updated3 = null;
    IStrategoTerm input3 = null;
    input3 = term;
    IStrategoTerm failed3 = term;
    lab7: {
      lab8: {
        lab9: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
            model3 = term.getSubterm(0);
            entries3 = term.getSubterm(1);
            rest3 = term.getSubterm(2);
            IStrategoTerm matched3 = term;
            IStrategoTerm beforeSize3 = null;
            IStrategoTerm maxSize3 = null;
            beforeSize3 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null) {
              maxSize3 = term;
              term = length_0_0.instance.invoke(context, entries3);
              if (term != null) {
                term = factory.makeTuple(new IStrategoTerm[]{maxSize3, term});
                term = gt_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = beforeSize3;
                  IStrategoList tail3 = Term.checkListTail(entries3);
                  if (tail3 == null)
                    break lab9;
                  term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{model3, factory.makeListCons(element, tail3), rest3});
                  updated3 = term;
                  break lab8;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, matched3);
            if (term != null) {
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{model3, factory.makeListCons(element, (IStrategoList)editor_2.constNil0), rest3});
              updated3 = term;
              break lab8;
            }
          }
        }
        term = failed3;
        TermReference trace3 = new TermReference();
        if(trace3.value == null)
          trace3.value = term;
        else if(trace3.value != term && !trace3.value.match(term))
          break lab7;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break lab7;
        lifted134 report3 = new lifted134();
        report3.g_203 = trace3;
        term = report_failure_1_0.instance.invoke(context, term, report3);
        if(term == null)
          break lab7;
      }
      term = input3;
      if (updated3 != null) {
        term = updated3;
        context.popOnSuccess();
        return term;
      }
    }
    // Fourth attempt, again restarting from the original input.
    term = saved3;
    IStrategoTerm saved4 = term;
    IStrategoTerm entries4 = null;
    IStrategoTerm model4 = null;
    IStrategoTerm rest4 = null;
    IStrategoTerm updated4 = null;
    IStrategoTerm input4 = null;
    input4 = term;
    IStrategoTerm failed4 = term;
    lab10: {
      lab11: {
        lab12: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
            model4 = term.getSubterm(0);
            entries4 = term.getSubterm(1);
            rest4 = term.getSubterm(2);
            IStrategoTerm matched4 = term;
            IStrategoTerm beforeSize4 = null;
            IStrategoTerm maxSize4 = null;
            beforeSize4 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null) {
              maxSize4 = term;
              term = length_0_0.instance.invoke(context, entries4);
              if (term != null) {
                term = factory.makeTuple(new IStrategoTerm[]{maxSize4, term});
                term = gt_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = beforeSize4;
                  IStrategoList tail4 = Term.checkListTail(entries4);
                  if (tail4 == null)
                    break lab12;
                  term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{model4, factory.makeListCons(element, tail4), rest4});
                  updated4 = term;
                  break lab11;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, matched4);
            if (term != null) {
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{model4, factory.makeListCons(element, (IStrategoList)editor_2.constNil0), rest4});
              updated4 = term;
              break lab11;
            }
          }
        }
        term = failed4;
        TermReference trace4 = new TermReference();
        if(trace4.value == null)
          trace4.value = term;
        else if(trace4.value != term && !trace4.value.match(term))
          break lab10;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break lab10;
        lifted134 report4 = new lifted134();
        report4.g_203 = trace4;
        term = report_failure_1_0.instance.invoke(context, term, report4);
        if(term == null)
          break lab10;
      }
      term = input4;
      if (updated4 != null) {
        term = updated4;
        context.popOnSuccess();
        return term;
      }
    }
    // Fifth and last attempt. Here every failing step pops the context frame and returns null
    // instead of moving on to another attempt.
    term = saved4;
    IStrategoTerm entries5 = null;
    IStrategoTerm model5 = null;
    IStrategoTerm rest5 = null;
    IStrategoTerm updated5 = null;
    IStrategoTerm input5 = null;
    input5 = term;
    IStrategoTerm failed5 = term;
    lab13: {
      lab14: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
          model5 = term.getSubterm(0);
          entries5 = term.getSubterm(1);
          rest5 = term.getSubterm(2);
          IStrategoTerm matched5 = term;
          IStrategoTerm beforeSize5 = null;
          IStrategoTerm maxSize5 = null;
          beforeSize5 = term;
          term = max$Cache$Size_0_0.instance.invoke(context, term);
          if (term != null) {
            maxSize5 = term;
            term = length_0_0.instance.invoke(context, entries5);
            if (term != null) {
              term = factory.makeTuple(new IStrategoTerm[]{maxSize5, term});
              term = gt_0_0.instance.invoke(context, term);
              if (term != null) {
                term = beforeSize5;
                IStrategoList tail5 = Term.checkListTail(entries5);
                if (tail5 == null)
                  break lab14;
                term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{model5, factory.makeListCons(element, tail5), rest5});
                updated5 = term;
                break lab13;
              }
            }
          }
          term = flush$Update$Cache_0_0.instance.invoke(context, matched5);
          if (term != null) {
            term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{model5, factory.makeListCons(element, (IStrategoList)editor_2.constNil0), rest5});
            updated5 = term;
            break lab13;
          }
        }
      }
      term = failed5;
      TermReference trace5 = new TermReference();
      if(trace5.value == null)
        trace5.value = term;
      else if(trace5.value != term && !trace5.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      lifted134 report5 = new lifted134();
      report5.g_203 = trace5;
      term = report_failure_1_0.instance.invoke(context, term, report5);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = input5;
    // A report that completes still leaves updated5 null, so the strategy fails after reporting.
    // Only a built update makes this call succeed.
    if (updated5 == null) {
      context.popOnFailure();
      return null;
    }
    term = updated5;
    context.popOnSuccess();
    return term;
  }
}
