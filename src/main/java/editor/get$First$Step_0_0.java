/*
 * Walks a path term down to its first step. An APath wrapper is unwrapped by recursing on its only
 * child, and a Step yields its first child. Any other term makes the strategy fail with null.
 * Every exit pops the trace frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The first step of a path: APath(p) gives the first step of p, Step(first, _) gives first. */
public class get$First$Step_0_0 extends Strategy
{ 
  public static get$First$Step_0_0 instance = new get$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getFirstStep_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm path = term.getSubterm(0);
      // Recursion handles nested wrappers, e.g. APath(APath(Step(a, b))) unwraps twice and yields
      // a; a failure at any depth comes back as null.
      term = invoke(context, path);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm first = term.getSubterm(0);
      term = first;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
