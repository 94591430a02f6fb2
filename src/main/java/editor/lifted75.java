/*
 * Succeeds with the input unchanged only when g_143 and i_143 are both bound and att$Equivalence
 * fails. That check runs on their pair, with the input as its argument. In every other case this
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted75 extends Strategy 
{ 
  TermReference g_143; 
  TermReference i_143; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = null;
    IStrategoTerm expected = null;
    original = term;
    expected = term;
    // If either reference is unbound, the strategy fails without building the tuple.
    if (g_143.value != null && i_143.value != null)
    {
      term = termFactory.makeTuple(g_143.value, i_143.value);
      IStrategoTerm savedTerm = term;
      term = att$Equivalence_0_1.instance.invoke(context, term, expected);
      // succeeds only when the pair is not equivalent
      if (term == null)
      {
        term = savedTerm;
        // The original input, not the tuple, is what the caller receives.
        term = original;
        return term;
      }
    }
    return null;
  }
}
