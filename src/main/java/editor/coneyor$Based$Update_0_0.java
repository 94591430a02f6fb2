/*
 * Applies execute$Update_0_1 to the second part of a two-element tuple, passing the first part as
 * its term argument, and returns that result. Five identical alternatives run one after another,
 * each restoring the original input first. A term that is not a pair, or a pair for which every
 * call fails, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{ 
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("coneyorBasedUpdate_0_0");
    // Each alternative applies executeUpdate to the second component of a pair, with the first as argument
    IStrategoTerm saved1 = term;
    IStrategoTerm first1 = null;
    IStrategoTerm second1 = null;
    // Only a tuple with exactly two subterms matches, and for anything else this alternative is
    // skipped without calling execute$Update_0_1.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first1 = term.getSubterm(0);
      second1 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, second1, first1);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    
    // The failed call left term null, so the input is restored before the next identical attempt.
    term = saved1;
    IStrategoTerm saved2 = term;
    IStrategoTerm first2 = null;
    IStrategoTerm second2 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first2 = term.getSubterm(0);
      second2 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, second2, first2);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    
    term = saved2;
    IStrategoTerm saved3 = term;
    IStrategoTerm first3 = null;
    IStrategoTerm second3 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first3 = term.getSubterm(0);
      second3 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, second3, first3);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    
    term = saved3;
    IStrategoTerm saved4 = term;
    IStrategoTerm first4 = null;
    IStrategoTerm second4 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first4 = term.getSubterm(0);
      second4 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, second4, first4);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    
    term = saved4;
    IStrategoTerm first5 = null;
    IStrategoTerm second5 = null;
    // The last alternative has no fallback, so a term that is not a pair fails the strategy here.
    // Example: for (a, b) execute$Update_0_1 runs on b with a as argument, while for a
    // three-element tuple nothing is called and null is returned.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    first5 = term.getSubterm(0);
    second5 = term.getSubterm(1);
    term = execute$Update_0_1.instance.invoke(context, second5, first5);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // Success pops the frame pushed at entry, and every return path in this strategy pops exactly
    // once.
    context.popOnSuccess();
    return term;
  }

}
