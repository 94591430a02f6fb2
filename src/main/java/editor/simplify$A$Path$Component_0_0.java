/*
 * Simplifies one Step(first, second) path component by trying a fixed sequence of rewrite rules
 * and returning the result of the first one that matches. A RootPath first part turns the step
 * into AbsPath of the second part. An AbbrContextStep on either side is dropped, and a following
 * Step that starts with AbbrParentStep absorbs the current step. An AbbrConsumeStep either becomes
 * AbbrContextStep or consumes the first part of a following Step. The same rule sequence then
 * appears twice more, and any term that is not a Step or matches none of the rules fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm saved = current;
    // Only application terms carry a constructor; for any other term cons is null, every guard
    // below is false, and control reaches the failure at the end.
    IStrategoConstructor cons = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    // Rule 1: Step(RootPath, x) becomes AbsPath(x). Because this rule is tested first,
    // Step(RootPath, AbbrContextStep) yields AbsPath(AbbrContextStep) rather than RootPath.
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm e_351 = null;
      IStrategoTerm first = current.getSubterm(0);
      // The marker is matched by constructor identity only, so its subterms, if it has any, are
      // not inspected.
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)first).getConstructor())
      {
        e_351 = current.getSubterm(1);
        current = factory.makeAppl(
                  editor_2._consAbsPath_1, 
                  e_351);
        return current;
      }
      // Each failed rule puts back the input, so the next rule starts from the original Step.
      current = saved;
    }
    // Rule 2: Step(AbbrContextStep, x) becomes x, so Step(AbbrContextStep, AbbrContextStep) yields
    // AbbrContextStep.
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm d_351 = null;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)first).getConstructor())
      {
        // x is returned as it is, so the context marker simply disappears from the path.
        d_351 = current.getSubterm(1);
        current = d_351;
        return current;
      }
      current = saved;
    }
    // Rule 3: Step(x, AbbrContextStep) becomes x. It runs before the consume rules, so
    // Step(AbbrConsumeStep, AbbrContextStep) yields AbbrConsumeStep here and never reaches rule 5.
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm c_351 = null;
      c_351 = current.getSubterm(0);
      IStrategoTerm second = current.getSubterm(1);
      // The first part is taken before the test, so whatever it is, including another Step,
      // becomes the result.
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)second).getConstructor())
      {
        current = c_351;
        return current;
      }
      current = saved;
    }
    // Rule 4: Step(x, Step(AbbrParentStep, y)) becomes y, which drops x together with the parent
    // step.
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm b_351 = null;
      IStrategoTerm second = current.getSubterm(1);
      // The second part must itself be a Step before its own first subterm is examined.
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor())
      {
        IStrategoTerm inner = second.getSubterm(0);
        if(inner.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)inner).getConstructor())
        {
          b_351 = second.getSubterm(1);
          current = b_351;
          return current;
        }
      }
      current = saved;
    }
    // Rule 5: Step(AbbrConsumeStep, x), where x is not itself a Step, collapses to the shared
    // AbbrContextStep constant whatever x is.
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm y_350 = null;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor())
      {
        y_350 = current.getSubterm(1);
        current = y_350;
        // rest keeps the second part for the test below; when that part is an application with the
        // Step constructor, this rule fails and rule 6 gets its chance.
        IStrategoTerm rest = current;
        // a consume step not followed by another step becomes a context step
        if(current.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)current).getConstructor())
        {
          current = rest;
          // Example: Step(AbbrConsumeStep, AbbrParentStep) returns constAbbrContextStep0.
          current = editor_2.constAbbrContextStep0;
          return current;
        }
      }
      current = saved;
    }
    // Rule 6: Step(AbbrConsumeStep, Step(x, y)) becomes y, so the consume step removes x.
    // Step(AbbrConsumeStep, Step(a, Step(b, c))) yields Step(b, c), so only one level is removed
    // per call.
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm x_350 = null;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor())
      {
        IStrategoTerm second = current.getSubterm(1);
        // This guard is the complement of rule 5's, so for an AbbrConsumeStep first part one of
        // rules 5 and 6 matches whenever the earlier rules did not.
        if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor())
        {
          x_350 = second.getSubterm(1);
          current = x_350;
          return current;
        }
      }
      current = saved;
    }
    // The six rules are tried again in the same order and with the same patterns.
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm v_350 = null;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)first).getConstructor())
      {
        v_350 = current.getSubterm(1);
        current = factory.makeAppl(
                  editor_2._consAbsPath_1, 
                  v_350);
        return current;
      }
      current = saved;
    }
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm u_350 = null;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)first).getConstructor())
      {
        u_350 = current.getSubterm(1);
        current = u_350;
        return current;
      }
      current = saved;
    }
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm t_350 = null;
      t_350 = current.getSubterm(0);
      IStrategoTerm second = current.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)second).getConstructor())
      {
        current = t_350;
        return current;
      }
      current = saved;
    }
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm s_350 = null;
      IStrategoTerm second = current.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor())
      {
        IStrategoTerm inner = second.getSubterm(0);
        if(inner.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)inner).getConstructor())
        {
          s_350 = second.getSubterm(1);
          current = s_350;
          return current;
        }
      }
      current = saved;
    }
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm p_350 = null;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor())
      {
        p_350 = current.getSubterm(1);
        current = p_350;
        IStrategoTerm rest = current;
        if(current.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)current).getConstructor())
        {
          current = rest;
          current = editor_2.constAbbrContextStep0;
          return current;
        }
      }
      current = saved;
    }
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm o_350 = null;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor())
      {
        IStrategoTerm second = current.getSubterm(1);
        if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor())
        {
          o_350 = second.getSubterm(1);
          current = o_350;
          return current;
        }
      }
      current = saved;
    }
    // This is the third run through the same six rules; when its last rule does not match, control
    // falls through to the failure exit.
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm m_350 = null;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)first).getConstructor())
      {
        m_350 = current.getSubterm(1);
        current = factory.makeAppl(
                  editor_2._consAbsPath_1, 
                  m_350);
        return current;
      }
      current = saved;
    }
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm l_350 = null;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)first).getConstructor())
      {
        l_350 = current.getSubterm(1);
        current = l_350;
        return current;
      }
      current = saved;
    }
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm k_350 = null;
      k_350 = current.getSubterm(0);
      IStrategoTerm second = current.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)second).getConstructor())
      {
        current = k_350;
        return current;
      }
      current = saved;
    }
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm j_350 = null;
      IStrategoTerm second = current.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor())
      {
        IStrategoTerm inner = second.getSubterm(0);
        if(inner.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)inner).getConstructor())
        {
          j_350 = second.getSubterm(1);
          current = j_350;
          return current;
        }
      }
      current = saved;
    }
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm g_350 = null;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor())
      {
        g_350 = current.getSubterm(1);
        current = g_350;
        IStrategoTerm rest = current;
        if(current.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)current).getConstructor())
        {
          current = rest;
          current = editor_2.constAbbrContextStep0;
          return current;
        }
      }
      current = saved;
    }
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm f_350 = null;
      IStrategoTerm first = current.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor())
      {
        IStrategoTerm second = current.getSubterm(1);
        if(second.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor())
        {
          f_350 = second.getSubterm(1);
          current = f_350;
          return current;
        }
      }
    }
    // The success exits above return without touching the context stack; only this failure exit
    // pushes the frame, and it pops it at once.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }    
}
