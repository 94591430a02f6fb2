/*
 * Succeeds with the input unchanged only when q_143 and r_143 are both bound and att$Equivalence
 * fails. That check runs on their pair, with the input term as its argument. In every other case
 * this strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted73 extends Strategy 
{ 
  TermReference q_143; 
  TermReference r_143; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = null;
    IStrategoTerm expected = null;
    original = term;
    expected = term;
    // An unbound reference makes the strategy fail here, before any tuple with a null member is
    // built.
    if (q_143.value != null && r_143.value != null)
    {
      term = termFactory.makeTuple(q_143.value, r_143.value);
      IStrategoTerm savedTerm = term;
      term = att$Equivalence_0_1.instance.invoke(context, term, expected);
      // succeeds only when the pair is not equivalent
      if (term == null)
      {
        term = savedTerm;
        // The caller gets its own input back, not the tuple that was checked.
        term = original;
        return term;
      }
    }
    return null;
  }
}
