/*
 * Runs key_check on the current term with the value bound in f_356. It passes the result through
 * and returns null when the check fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted765 extends Strategy 
{ 
  TermReference f_356; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = key_check_0_1.instance.invoke(context, term, f_356.value);
    if (term == null) return null;
    return term;
  }
}
