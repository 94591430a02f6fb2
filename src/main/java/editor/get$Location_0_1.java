/*
 * Finds what a path selects in the input term: apath_eval_0_1 evaluates the path against it and
 * getfirst keeps the first result. When nothing is found, errf_0_1 gets the pair (path, input)
 * with editor_2.const157, and a term it returns becomes the location. A path not built with APath
 * is first wrapped and handed to a recursive call. Up to three attempts run, each restarting from
 * the input term and reporting through report_failure when the frame names can be read; when the
 * third yields no location, null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) 
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("getLocation_0_1");

    // input1 keeps the caller's term while term is taken over by path for the APath constructor
    // check.
    IStrategoTerm input1 = term;
    IStrategoTerm plainPath1 = null;
    term = path;
    IStrategoTerm pathTerm1 = term;
    l1:
    {
      // a path not yet wrapped in APath is wrapped and retried
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor()) 
      {
        term = pathTerm1;
        plainPath1 = term;
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { path });
        // The recursion goes one level only: its path argument is already an APath, so the callee
        // skips this branch and evaluates the path directly.
        term = invoke(context, plainPath1, term);
        if(term != null) 
        {
          break l1;
        }
      }
      // Reached when path is already an APath or the wrapped call failed; evaluation starts from
      // the caller's term.
      term = input1;
      IStrategoTerm retry1 = term;
      IStrategoTerm node1 = null;
      IStrategoTerm location1 = null;
      IStrategoTerm restore1 = null;
      node1 = term;
      restore1 = term;
      IStrategoTerm beforeEval1 = term;
      // apath_eval yields what the path selects in node1; getfirst with _Id then picks the first
      // element of that result and fails when there is none.
      term = apath_eval_0_1.instance.invoke(context, node1, path);
      l2:
      {
        l3:
        {
          if(term != null) 
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null)
            {
              location1 = term;
              break l3;
            }
            IStrategoTerm errorArgs1 = null;
            // No match found: errf_0_1 receives the pair (path, node1) and const157, and a term it
            // returns is used as the location.
            term = termFactory.makeTuple(new IStrategoTerm[] { path, node1 });
            errorArgs1 = term;
            term = errf_0_1.instance.invoke(context, errorArgs1, editor_2.const157);
            if(term != null)
            {
              location1 = term;
              break l3;
            }
          }
          // Either evaluation failed, or both getfirst and errf did: the caller's term is bound to
          // failed1, which lifted730 carries into report_failure through k_337.
          term = beforeEval1;
          TermReference failed1 = new TermReference();
          if(failed1.value == null) 
          {
            failed1.value = term;
          } else if(failed1.value != term && !failed1.value.match(term)) 
          {
            break l2;
          }
          // Without the frame names no report is made, and control moves straight to the next
          // attempt.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) 
          {
            break l2;
          }
          lifted730 reportFailure1 = new lifted730();
          reportFailure1.k_337 = failed1;
          // Even a successful report leaves location1 null, so the attempt still counts as failed
          // and the next one runs.
          term = report_failure_1_0.instance.invoke(context, term, reportFailure1);
          if(term == null)
          {
            break l2;
          }
        }
        // term goes back to the input; location1 alone decides whether this attempt returns.
        term = restore1;
        if(location1 != null) 
        {
          term = location1;
          break l1;
        }
      }
      // Second attempt, repeating the wrapping check, evaluation, errf fallback and report of the
      // first, with lifted732 carrying the failing term.
      term = retry1;
      IStrategoTerm input2 = term;
      IStrategoTerm plainPath2 = null;
      term = path;
      IStrategoTerm pathTerm2 = term;
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor()) 
      {
        term = pathTerm2;
        plainPath2 = term;
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { path });
        term = invoke(context, plainPath2, term);
        if(term != null) 
        {
          break l1;
        }
      }
      term = input2;
      IStrategoTerm retry2 = term;
      IStrategoTerm node2 = null;
      IStrategoTerm location2 = null;
      IStrategoTerm restore2 = null;
      node2 = term;
      restore2 = term;
      IStrategoTerm beforeEval2 = term;
      term = apath_eval_0_1.instance.invoke(context, node2, path);
      l4:
      {
        l5:
        {
          if(term != null) 
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null)
            {
              location2 = term;
              break l5;
            }
            IStrategoTerm errorArgs2 = null;
            term = termFactory.makeTuple(new IStrategoTerm[] { path, node2 });
            errorArgs2 = term;
            term = errf_0_1.instance.invoke(context, errorArgs2, editor_2.const157);
            if(term != null)
            {
              location2 = term;
              break l5;
            }
          }
          term = beforeEval2;
          TermReference failed2 = new TermReference();
          if(failed2.value == null) 
          {
            failed2.value = term;
          } else if(failed2.value != term && !failed2.value.match(term)) 
          {
            break l4;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) 
          {
            break l4;
          }
          lifted732 reportFailure2 = new lifted732();
          reportFailure2.w_336 = failed2;
          term = report_failure_1_0.instance.invoke(context, term, reportFailure2);
          if(term == null)
          {
            break l4;
          }
        }
        term = restore2;
        if(location2 != null) 
        {
          term = location2;
          break l1;
        }
      }
      // Third and last attempt; here each failure pops the frame and returns null instead of
      // moving on.
      term = retry2;
      IStrategoTerm input3 = term;
      IStrategoTerm plainPath3 = null;
      term = path;
      IStrategoTerm pathTerm3 = term;
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor()) 
      {
        term = pathTerm3;
        plainPath3 = term;
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { path });
        term = invoke(context, plainPath3, term);
        if(term != null) 
        {
          break l1;
        }
      }
      term = input3;
      IStrategoTerm node3 = null;
      IStrategoTerm location3 = null;
      IStrategoTerm restore3 = null;
      node3 = term;
      restore3 = term;
      IStrategoTerm beforeEval3 = term;
      term = apath_eval_0_1.instance.invoke(context, node3, path);
      l6:
      {
        if(term != null) 
        {
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null)
          {
            location3 = term;
            break l6;
          }
          IStrategoTerm errorArgs3 = null;
          term = termFactory.makeTuple(new IStrategoTerm[] { path, node3 });
          errorArgs3 = term;
          term = errf_0_1.instance.invoke(context, errorArgs3, editor_2.const157);
          if(term != null)
          {
            location3 = term;
            break l6;
          }
        }
        term = beforeEval3;
        TermReference failed3 = new TermReference();
        if(failed3.value == null) 
        {
          failed3.value = term;
        } else if(failed3.value != term && !failed3.value.match(term)) 
        {
          context.popOnFailure();
          return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        lifted734 reportFailure3 = new lifted734();
        reportFailure3.i_336 = failed3;
        term = report_failure_1_0.instance.invoke(context, term, reportFailure3);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = restore3;
      // A report that succeeds still leaves location3 null, which ends the call with failure.
      if(location3 == null) 
      {
        context.popOnFailure();
        return null;
      }
      term = location3;
    }

    // Every route here carries a location, either from one of the attempts or from the call on the
    // wrapped path.
    context.popOnSuccess();
    return term;
  }
}
