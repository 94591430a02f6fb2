/*
 * Takes a 2-tuple of paths, extracts the first step of each with getFirstStep and compares the two
 * steps. It fails on any other input, or when either path yields no first step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds on a pair of paths whose first steps are equal, leaving the pair. */
public class eq$First$Step_0_0 extends Strategy
{ 
  public static eq$First$Step_0_0 instance = new eq$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("eqFirstStep_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm path1 = term.getSubterm(0);
      IStrategoTerm path2 = term.getSubterm(1);
      IStrategoTerm step1 = get$First$Step_0_0.instance.invoke(context, path1);
      if(step1 != null)
      {
        IStrategoTerm step2 = get$First$Step_0_0.instance.invoke(context, path2);
        // Reference equality is a fast path for shared terms. Otherwise match compares the two
        // steps structurally.
        if(step2 != null && (step1 == step2 || step1.match(step2)))
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
