/*
 * Succeeds with the input unchanged only when x_142 and y_142 are both bound and att$Equivalence
 * fails. That check runs on the pair built from them, with the input as its argument. In every
 * other case this strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted76 extends Strategy 
{ 
  TermReference x_142; 
  TermReference y_142; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = null;
    IStrategoTerm expected = null;
    original = term;
    expected = term;
    // An unbound x_142 or y_142 makes the strategy fail before any tuple is built.
    if (x_142.value != null && y_142.value != null)
    {
      term = termFactory.makeTuple(x_142.value, y_142.value);
      IStrategoTerm savedTerm = term;
      term = att$Equivalence_0_1.instance.invoke(context, term, expected);
      // succeeds only when the pair is not equivalent
      if (term == null)
      {
        term = savedTerm;
        // The caller receives its original input, not the checked tuple.
        term = original;
        return term;
      }
    }
    return null;
  }
}
