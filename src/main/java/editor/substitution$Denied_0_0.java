/*
 * Tests a two-element tuple and succeeds when is$Type_0_0 or is$Att_0_0 accepts either of its
 * elements, returning that check's result rather than the tuple. The checks run in the order type
 * on left, type on right, attribute on left, attribute on right, and then the same four again from
 * the saved input. Anything that is not a 2-tuple, or a pair whose elements all fail both checks,
 * fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("substitutionDenied_0_0");
    
    // succeeds for a pair where either side is a type or an attribute
    final IStrategoTerm input = term;
    IStrategoTerm left1 = null;
    IStrategoTerm right1 = null;
    l1:
    { 
      if (term.getTermType() == IStrategoTerm.TUPLE && 2 == term.getSubtermCount())
      { 
        left1 = term.getSubterm(0);
        right1 = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, left1);
        if (term != null)
        { 
          // break l1 leaves the successful check's result in term, and that becomes the returned
          // value.
          break l1;
        } 
        term = is$Type_0_0.instance.invoke(context, right1);
        if (term != null)
        { 
          break l1;
        } 
      } 
      // Each block first restores term from a saved copy of the input, because a failed check
      // leaves null in term.
      term = input;
      final IStrategoTerm beforeSecond = term;
      IStrategoTerm left2 = null;
      IStrategoTerm right2 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && 2 == term.getSubtermCount())
      { 
        left2 = term.getSubterm(0);
        right2 = term.getSubterm(1);
        term = is$Att_0_0.instance.invoke(context, left2);
        if (term != null)
        { 
          break l1;
        } 
        term = is$Att_0_0.instance.invoke(context, right2);
        if (term != null)
        { 
          break l1;
        } 
      } 
      term = beforeSecond;
      final IStrategoTerm beforeThird = term;
      IStrategoTerm left3 = null;
      IStrategoTerm right3 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && 2 == term.getSubtermCount())
      { 
        left3 = term.getSubterm(0);
        right3 = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, left3);
        if (term != null)
        { 
          break l1;
        } 
        term = is$Type_0_0.instance.invoke(context, right3);
        if (term != null)
        { 
          break l1;
        } 
      } 
      term = beforeThird;
      IStrategoTerm left4 = null;
      IStrategoTerm right4 = null;
      // Last block: failures from here on are final and pop the frame.
      if (term.getTermType() != IStrategoTerm.TUPLE || 2 != term.getSubtermCount())
      { 
        context.popOnFailure();
        return null;
      } 
      left4 = term.getSubterm(0);
      right4 = term.getSubterm(1);
      term = is$Att_0_0.instance.invoke(context, left4);
      if (term == null)
      { 
        term = is$Att_0_0.instance.invoke(context, right4);
        if (term == null)
        { 
          context.popOnFailure();
          return null;
        } 
      } 
    } 
    // Reached only through a successful check, with term holding its result.
    context.popOnSuccess();
    return term;
  } 
  
}
