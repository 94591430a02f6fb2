/*
 * Runs foreign_key_check on the current term with the values of q_356 and s_356, in that order. It
 * returns the result, or null when the check fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted766 extends Strategy 
{ 
  TermReference q_356; 
  TermReference s_356; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = foreign_key_check_0_2.instance.invoke(context, term, q_356.value, s_356.value);
    if (term == null) return null;
    return term;
  }
}
