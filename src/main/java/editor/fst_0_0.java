/*
 * Returns the first component of a term, meaning the head of a non-empty list or subterm 0 of a
 * two-element tuple, and fails with null for anything else.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fst_0_0 extends Strategy 
{ 
  
  public static fst_0_0 instance = new fst_0_0(); 
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm oldTerm, t, t1, t2;
    t1 = null;
    oldTerm = term;
    // The list test runs first: [a,b] gives a, while an empty list falls through to the tuple
    // test.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      t1 = ((IStrategoList)term).head();
      term = t1;
    } else
    {
      term = oldTerm;
      t2 = term;
      t1 = null;
      // Only tuples of exactly two elements match: (a,b) gives a, while (a,b,c) or () fall
      // through.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        t1 = term.getSubterm(0);
        term = t1;
      } else
      {
        term = t2;
        t = term;
        t2 = null;
        // The list and tuple tests are repeated once more; for the same input they give the same
        // answer as the first pair.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          t2 = ((IStrategoList)term).head();
          term = t2;
        } else
        {
          term = t;
          t1 = null;
          if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            t1 = term.getSubterm(0);
            term = t1;
          } else
          {
            // The name is pushed only on this failing path and popped at once, so the success
            // paths never touch the trace stack.
            context.push("fst_0_0");
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    return term;
  }
}
