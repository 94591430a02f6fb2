/*
 * Applies complete$Object$Cardinality_0_1 to the current term, reading the value in the
 * cardinality reference at call time, and returns its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class lifted784 extends Strategy
{ 
  TermReference cardinality;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = complete$Object$Cardinality_0_1.instance.invoke(context, term, this.cardinality.value);
    if (term == null)
      return null;
    return term;
  }
}
