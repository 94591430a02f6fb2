/*
 * Performs one rewrite step that merges two adjacent AbbrIndexStep nodes by adding their values.
 * An APath is handled by recursing into its path and rewrapping the result. A Step whose second
 * child is another Step is handled by rewriting that inner Step recursively and rebuilding the
 * outer one around it. A Step of two AbbrIndexStep children otherwise collapses into one
 * AbbrIndexStep holding the sum. The first rule that succeeds returns at once, so recursion
 * follows the right-nested Step chain and each call performs at most one merge; a term matching no
 * rule fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Every return below pops this frame once, so recursive calls leave the context's trace stack
    // balanced.
    context.push("combineIndexStepF_0_0");

    IStrategoTerm t = term;
    IStrategoConstructor cons = null;

    // cons stays null for non-application terms, so every rule test fails and the final guard
    // returns null.
    if(t.getTermType() == IStrategoTerm.APPL)
    {
      cons = ((IStrategoAppl)term).getConstructor();
    }

    // The three rules (APath, nested Step, adjacent AbbrIndexStep) are tried three times in the same order

    if(cons == editor.editor_2._consAPath_1 /* APath(_) */)
    {
      // Example: APath(Step(AbbrIndexStep(1), AbbrIndexStep(2))) recurses on the Step, which
      // merges to AbbrIndexStep(3), giving APath(AbbrIndexStep(3)); if the recursion fails, the
      // Step rules below cannot match an APath.
      t = invoke(context, term.getSubterm(0));
      if(t != null)
      { 
        t = factory.makeAppl(editor.editor_2._consAPath_1 /* APath(_) */, new IStrategoTerm[] { t });

        context.popOnSuccess();
        return t; 
      } 
    } 

    if(cons == editor.editor_2._consStep_2 /* Step(_, _) */)
    {
      t = term.getSubterm(1);
      if(t.getTermType() == IStrategoTerm.APPL
         && editor.editor_2._consStep_2 /* Step(_, _) */ == ((IStrategoAppl)t).getConstructor())
      {
        // A fresh Step with the inner Step's two children is rewritten recursively; if that fails,
        // control falls through to the index-merge rule on the outer Step. Example: Step(X,
        // Step(AbbrIndexStep(1), AbbrIndexStep(2))) becomes Step(X, AbbrIndexStep(3)).
        t = factory.makeAppl(editor.editor_2._consStep_2 /* Step(_, _) */, new IStrategoTerm[] { t.getSubterm(0), t.getSubterm(1) });
        t = invoke(context, t);
        if(t != null)
        { 
          t = factory.makeAppl(editor.editor_2._consStep_2 /* Step(_, _) */, new IStrategoTerm[] { term.getSubterm(0), t });

          context.popOnSuccess();
          return t; 
        }
      }
    } 

    if(cons == editor.editor_2._consStep_2 /* Step(_, _) */)
    {
      IStrategoTerm left = term.getSubterm(0);
      if(left.getTermType() == IStrategoTerm.APPL
         && editor.editor_2._consAbbrIndexStep_1 /* AbbrIndexStep(_) */ == ((IStrategoAppl)left).getConstructor())
      {
        IStrategoTerm right = term.getSubterm(1);
        if(right.getTermType() == IStrategoTerm.APPL
           && editor.editor_2._consAbbrIndexStep_1 /* AbbrIndexStep(_) */ == ((IStrategoAppl)right).getConstructor())
        {
          // The arguments of both AbbrIndexStep children are summed by add_0_0, so
          // AbbrIndexStep(2) beside AbbrIndexStep(5) gives AbbrIndexStep(7); a failed addition
          // falls through to the next rule.
          t = factory.makeTuple(left.getSubterm(0), right.getSubterm(0));
          t = add_0_0.instance.invoke(context, t);
          if(t != null)
          { 
            t = factory.makeAppl(editor.editor_2._consAbbrIndexStep_1 /* AbbrIndexStep(_) */, new IStrategoTerm[] { t });

            context.popOnSuccess();
            return t; 
          } 
        }
      }
    } 

    if(cons == editor.editor_2._consAPath_1 /* APath(_) */)
    {
      t = invoke(context, term.getSubterm(0));
      if(t != null)
      { 
        t = factory.makeAppl(editor.editor_2._consAPath_1 /* APath(_) */, new IStrategoTerm[] { t });

        context.popOnSuccess();
        return t; 
      } 
    } 

    if(cons == editor.editor_2._consStep_2 /* Step(_, _) */)
    {
      t = term.getSubterm(1);
      if(t.getTermType() == IStrategoTerm.APPL
         && editor.editor_2._consStep_2 /* Step(_, _) */ == ((IStrategoAppl)t).getConstructor())
      {
        t = factory.makeAppl(editor.editor_2._consStep_2 /* Step(_, _) */, new IStrategoTerm[] { t.getSubterm(0), t.getSubterm(1) });
        t = invoke(context, t);
        if(t != null)
        { 
          t = factory.makeAppl(editor.editor_2._consStep_2 /* Step(_, _) */, new IStrategoTerm[] { term.getSubterm(0), t });

          context.popOnSuccess();
          return t; 
        }
      }
    } 

    if(cons == editor.editor_2._consStep_2 /* Step(_, _) */)
    {
      IStrategoTerm left = term.getSubterm(0);
      if(left.getTermType() == IStrategoTerm.APPL
         && editor.editor_2._consAbbrIndexStep_1 /* AbbrIndexStep(_) */ == ((IStrategoAppl)left).getConstructor())
      {
        IStrategoTerm right = term.getSubterm(1);
        if(right.getTermType() == IStrategoTerm.APPL
           && editor.editor_2._consAbbrIndexStep_1 /* AbbrIndexStep(_) */ == ((IStrategoAppl)right).getConstructor())
        {
          t = factory.makeTuple(left.getSubterm(0), right.getSubterm(0));
          t = add_0_0.instance.invoke(context, t);
          if(t != null)
          { 
            t = factory.makeAppl(editor.editor_2._consAbbrIndexStep_1 /* AbbrIndexStep(_) */, new IStrategoTerm[] { t });

            context.popOnSuccess();
            return t; 
          } 
        }
      }
    } 

    if(cons == editor.editor_2._consAPath_1 /* APath(_) */)
    {
      t = invoke(context, term.getSubterm(0));
      if(t != null)
      { 
        t = factory.makeAppl(editor.editor_2._consAPath_1 /* APath(_) */, new IStrategoTerm[] { t });

        context.popOnSuccess();
        return t; 
      } 
    } 

    if(cons == editor.editor_2._consStep_2 /* Step(_, _) */)
    {
      t = term.getSubterm(1);
      if(t.getTermType() == IStrategoTerm.APPL
         && editor.editor_2._consStep_2 /* Step(_, _) */ == ((IStrategoAppl)t).getConstructor())
      {
        t = factory.makeAppl(editor.editor_2._consStep_2 /* Step(_, _) */, new IStrategoTerm[] { t.getSubterm(0), t.getSubterm(1) });
        t = invoke(context, t);
        if(t != null)
        { 
          t = factory.makeAppl(editor.editor_2._consStep_2 /* Step(_, _) */, new IStrategoTerm[] { term.getSubterm(0), t });

          context.popOnSuccess();
          return t; 
        }
      }
    } 

    // The last index-merge attempt is written as guards, each of which pops the frame and returns
    // null when its check fails.
    if(cons != editor.editor_2._consStep_2 /* Step(_, _) */)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm left = term.getSubterm(0);
    if(left.getTermType() != IStrategoTerm.APPL
       || editor.editor_2._consAbbrIndexStep_1 /* AbbrIndexStep(_) */ != ((IStrategoAppl)left).getConstructor())
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm right = term.getSubterm(1);
    if(right.getTermType() != IStrategoTerm.APPL
       || editor.editor_2._consAbbrIndexStep_1 /* AbbrIndexStep(_) */ != ((IStrategoAppl)right).getConstructor())
    {
      context.popOnFailure();
      return null;
    }

    // If add_0_0 cannot sum the pair, it returns null and the strategy fails.
    t = factory.makeTuple(left.getSubterm(0), right.getSubterm(0));
    t = add_0_0.instance.invoke(context, t);
    if(t == null)
    {

      context.popOnFailure();
      return null;
    } 

    t = factory.makeAppl(editor.editor_2._consAbbrIndexStep_1 /* AbbrIndexStep(_) */, new IStrategoTerm[] { t });

    context.popOnSuccess();
    return t; 
  }
}
