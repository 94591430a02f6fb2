/*
 * Succeeds with the unchanged input term when eq_0_0 rejects the pair of it and other, and fails
 * otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class noteq_0_1 extends Strategy 
{ 
  public static noteq_0_1 instance = new noteq_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm other) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("noteq_0_1");

    IStrategoTerm original = term;
    IStrategoTerm restoreterm = term;
    // If eq_0_0 fails on the pair (term, other), term is restored and returned. For example, 1
    // against 2 returns 1.
    term = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] { term, other }));
    if (term == null)
    {
      term = restoreterm;
    }
    else
    {
      term = original;
      restoreterm = term;
      // Equality is tested again on the original term, and a success here makes the whole strategy
      // fail. For example, 1 against 1 returns null.
      term = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] { term, other }));
      if (term != null)
      {
        context.popOnFailure();
        return null;
      }
      term = restoreterm;
    }
    context.popOnSuccess();
    return term;
  }
}
