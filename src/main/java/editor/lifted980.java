/*
 * Renames through rename-Type with the values of k_676 and l_676, and its result replaces the
 * input. The step fails if either reference is unbound or rename-Type fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted980 extends Strategy 
{ 
  TermReference k_676;
  TermReference l_676;

  // rename-Type(|k_676, l_676)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if(k_676.value == null || l_676.value == null)
      return null;
    term = rename$Type_0_2.instance.invoke(context, term, k_676.value, l_676.value);
    if(term == null)
      return null;
    return term;
  }
}
