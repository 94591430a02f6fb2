/*
 * Builds a query string that covers the input type and its subtypes under n_671. get$Sub$Types
 * supplies the subtypes and the input term is put in front of them. Each entry is mapped through
 * lifted564, the result is passed with editor_2.const95 to interleave_0_1 and concatenated, and
 * that string is placed between editor_2.const84 and the constCons23 pieces and concatenated
 * again. The same attempt is repeated five times, each from the saved input. A failing pipeline is
 * reported with editor_2.const96 and the stack frame names, and only the fifth attempt's failure
 * makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Sub$Type$Query_0_1 extends Strategy 
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_671)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("getSubTypeQuery_0_1");
    // savedTerm0 holds the untouched input so that the second attempt can start again from it.
    IStrategoTerm savedTerm0 = term;
    IStrategoTerm s_278 = null;
    IStrategoTerm u_278 = null;
    IStrategoTerm x_278 = null;
    // s_278 heads the list, x_278 is restored before the final join, and b_279 is restored after
    // the subtypes call. All three start as the input term.
    s_278 = term;
    x_278 = term;
    IStrategoTerm savedTerm1 = term;
    IStrategoTerm y_278 = null;
    IStrategoTerm b_279 = null;
    IStrategoTerm g_279 = null;
    b_279 = term;
    // Subtypes are looked up for the input itself against n_671. A null result sends control to
    // the failure report.
    term = get$Sub$Types_0_1.instance.invoke(context, s_278, n_671);
    // Leaving l1 skips the rest of this attempt and falls through to the next one. Leaving l2
    // skips only the failure report.
    l1:
    {
      l2:
      {
        if(term != null)
        {
          y_278 = term;
          term = b_279;
          // checkListTail gives the subtype result as a list, or null when it is not a list, which
          // also leads to the failure report.
          IStrategoList tail36 = Term.checkListTail(y_278);
          if(tail36 != null)
          {
            // Example: for input T with subtypes [A, B] the list becomes [T, A, B]. The input's
            // own entry is always first, and an empty subtype list still gives [T].
            term = termFactory.makeListCons(s_278, tail36);
            term = map_1_0.instance.invoke(context, term, lifted564.instance);
            if(term != null)
            {
              g_279 = term;
              // The mapped entries and const95 go to interleave_0_1, and concat_strings joins its
              // output into one string.
              term = interleave_0_1.instance.invoke(context, g_279, editor_2.const95);
              if(term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  u_278 = term;
                  break l2;
                }
              }
            }
          }
        }
        // Error path: the report uses the input term restored here, not any partial result.
        term = savedTerm1;
        IStrategoTerm v_278 = null;
        IStrategoTerm w_278 = null;
        IStrategoTerm i_279 = null;
        v_278 = term;
        // The frame names come from the context's stack trace, so the report can show where the
        // failure happened.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          break l1;
        }
        w_278 = term;
        i_279 = v_278;
        // A failing report leaves this attempt. A succeeding report still leaves u_278 null, so
        // the check below also moves on to the next attempt.
        term = report_with_failure_0_2.instance.invoke(context, i_279, editor_2.const96, w_278);
        if(term == null)
        {
          break l1;
        }
      }
      term = x_278;
      if(u_278 != null)
      {
        // Builds const84, then u_278, then the elements of constCons23, and joins them into the
        // final string.
        term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(u_278, (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Second attempt: the same steps as the first, with new variables and the labels l3 and l4.
    term = savedTerm0;
    IStrategoTerm savedTerm3 = term;
    IStrategoTerm r_277 = null;
    IStrategoTerm t_277 = null;
    IStrategoTerm y_277 = null;
    r_277 = term;
    y_277 = term;
    IStrategoTerm savedTerm4 = term;
    IStrategoTerm a_278 = null;
    IStrategoTerm c_278 = null;
    IStrategoTerm g_278 = null;
    c_278 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, r_277, n_671);
    l3:
    {
      l4:
      {
        if(term != null)
        {
          a_278 = term;
          term = c_278;
          // A subtype result that is not a list skips to the report, as in the first attempt.
          IStrategoList tail37 = Term.checkListTail(a_278);
          if(tail37 != null)
          {
            term = termFactory.makeListCons(r_277, tail37);
            term = map_1_0.instance.invoke(context, term, lifted564.instance);
            if(term != null)
            {
              g_278 = term;
              term = interleave_0_1.instance.invoke(context, g_278, editor_2.const95);
              if(term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  t_277 = term;
                  break l4;
                }
              }
            }
          }
        }
        term = savedTerm4;
        IStrategoTerm w_277 = null;
        IStrategoTerm x_277 = null;
        IStrategoTerm j_278 = null;
        w_277 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          break l3;
        }
        x_277 = term;
        j_278 = w_277;
        // Whether the report fails or succeeds, control reaches the third attempt, because t_277
        // stays null.
        term = report_with_failure_0_2.instance.invoke(context, j_278, editor_2.const96, x_277);
        if(term == null)
        {
          break l3;
        }
      }
      term = y_277;
      if(t_277 != null)
      {
        term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(t_277, (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Third attempt, restarting from savedTerm3, which again holds the original input.
    term = savedTerm3;
    IStrategoTerm savedTerm6 = term;
    IStrategoTerm y_276 = null;
    IStrategoTerm a_277 = null;
    IStrategoTerm d_277 = null;
    y_276 = term;
    d_277 = term;
    IStrategoTerm savedTerm7 = term;
    IStrategoTerm e_277 = null;
    IStrategoTerm f_277 = null;
    IStrategoTerm j_277 = null;
    f_277 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, y_276, n_671);
    l5:
    {
      l6:
      {
        if(term != null)
        {
          e_277 = term;
          term = f_277;
          IStrategoList tail38 = Term.checkListTail(e_277);
          if(tail38 != null)
          {
            // The input y_276 heads the list of subtypes before mapping.
            term = termFactory.makeListCons(y_276, tail38);
            term = map_1_0.instance.invoke(context, term, lifted564.instance);
            if(term != null)
            {
              j_277 = term;
              term = interleave_0_1.instance.invoke(context, j_277, editor_2.const95);
              if(term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  a_277 = term;
                  break l6;
                }
              }
            }
          }
        }
        term = savedTerm7;
        IStrategoTerm b_277 = null;
        IStrategoTerm c_277 = null;
        IStrategoTerm n_277 = null;
        b_277 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          break l5;
        }
        c_277 = term;
        n_277 = b_277;
        // Both outcomes of the report move on to the fourth attempt.
        term = report_with_failure_0_2.instance.invoke(context, n_277, editor_2.const96, c_277);
        if(term == null)
        {
          break l5;
        }
      }
      term = d_277;
      if(a_277 != null)
      {
        term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(a_277, (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Fourth attempt, using the labels l7 and l8, with the same effect as before.
    term = savedTerm6;
    IStrategoTerm savedTerm9 = term;
    IStrategoTerm h_276 = null;
    IStrategoTerm j_276 = null;
    IStrategoTerm m_276 = null;
    h_276 = term;
    m_276 = term;
    IStrategoTerm savedTerm10 = term;
    IStrategoTerm n_276 = null;
    IStrategoTerm o_276 = null;
    IStrategoTerm s_276 = null;
    o_276 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, h_276, n_671);
    l7:
    {
      l8:
      {
        if(term != null)
        {
          n_276 = term;
          term = o_276;
          IStrategoList tail39 = Term.checkListTail(n_276);
          if(tail39 != null)
          {
            // h_276 is placed first. With no subtypes the list is just [h_276].
            term = termFactory.makeListCons(h_276, tail39);
            term = map_1_0.instance.invoke(context, term, lifted564.instance);
            if(term != null)
            {
              s_276 = term;
              term = interleave_0_1.instance.invoke(context, s_276, editor_2.const95);
              if(term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  j_276 = term;
                  break l8;
                }
              }
            }
          }
        }
        term = savedTerm10;
        IStrategoTerm k_276 = null;
        IStrategoTerm l_276 = null;
        IStrategoTerm u_276 = null;
        k_276 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          break l7;
        }
        l_276 = term;
        u_276 = k_276;
        // A failure here continues to the fifth and last attempt.
        term = report_with_failure_0_2.instance.invoke(context, u_276, editor_2.const96, l_276);
        if(term == null)
        {
          break l7;
        }
      }
      term = m_276;
      if(j_276 != null)
      {
        term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(j_276, (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Fifth attempt: it has the single label l9, and each failure below pops the frame and returns
    // null instead of falling through.
    term = savedTerm9;
    IStrategoTerm e_275 = null;
    IStrategoTerm g_275 = null;
    IStrategoTerm u_275 = null;
    e_275 = term;
    u_275 = term;
    IStrategoTerm savedTerm13 = term;
    IStrategoTerm v_275 = null;
    IStrategoTerm w_275 = null;
    IStrategoTerm a_276 = null;
    w_275 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, e_275, n_671);
    l9:
    {
      if(term != null)
      {
        v_275 = term;
        term = w_275;
        IStrategoList tail40 = Term.checkListTail(v_275);
        if(tail40 != null)
        {
          term = termFactory.makeListCons(e_275, tail40);
          term = map_1_0.instance.invoke(context, term, lifted564.instance);
          if(term != null)
          {
            a_276 = term;
            term = interleave_0_1.instance.invoke(context, a_276, editor_2.const95);
            if(term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                g_275 = term;
                break l9;
              }
            }
          }
        }
      }
      // If the stack-trace primitive or the report fails, the strategy fails at once.
      term = savedTerm13;
      IStrategoTerm h_275 = null;
      IStrategoTerm s_275 = null;
      IStrategoTerm c_276 = null;
      h_275 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      s_275 = term;
      c_276 = h_275;
      term = report_with_failure_0_2.instance.invoke(context, c_276, editor_2.const96, s_275);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = u_275;
    // A succeeding report leaves g_275 null, so the strategy still fails here.
    if(g_275 == null)
    {
      context.popOnFailure();
      return null;
    }
    // On success the result is the same concatenation that the earlier attempts build.
    term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(g_275, (IStrategoList)editor_2.constCons23));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
