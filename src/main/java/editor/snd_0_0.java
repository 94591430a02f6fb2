/*
 * Returns the second element of a list with at least two elements, or of a two-element tuple, and
 * fails otherwise. The list test is tried first and then the tuple test; if the tuple test fails,
 * both are run once more in the same order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{ 
  public static snd_0_0 instance = new snd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Second element of a list with at least two elements, or of a pair
    IStrategoTerm saved = current;
    IStrategoTerm i_410 = null;
    // Example: [a, b, c] gives b, while [a] does not match here because its tail is empty.
    if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
      {
      IStrategoTerm tail = ((IStrategoList)current).tail();
      if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
        {
        i_410 = ((IStrategoList)tail).head();
        current = i_410;
        return current;
        }
      }
    current = saved;
    IStrategoTerm savedPair = current;
    IStrategoTerm h_410 = null;
    // Only exactly two subterms count: (a, b) gives b, while (a, b, c) does not match.
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
      {
      h_410 = current.getSubterm(1);
      current = h_410;
      }
    else
      {
      current = savedPair;
      IStrategoTerm savedRetry = current;
      IStrategoTerm g_410 = null;
      if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
        {
        IStrategoTerm tail = ((IStrategoList)current).tail();
        if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
          {
          g_410 = ((IStrategoList)tail).head();
          current = g_410;
          return current;
          }
        }
      current = savedRetry;
      IStrategoTerm f_410 = null;
      // Anything left, such as a one-element list, a triple or a string, fails; the context frame
      // is pushed and popped only on this path.
      if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
        {
        context.push("snd_0_0");
        context.popOnFailure();
        return null;
        }
      f_410 = current.getSubterm(1);
      current = f_410;
      }
    // This line is reached only through a successful tuple match, with current holding the tuple's
    // second element.
    return current;
  }    
}
