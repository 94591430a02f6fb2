/*
 * Applies r_671 to a term only when instanceof accepts it for s_671 and t_671. Unbound references,
 * a rejected term or a failing r_671 all return the term unchanged, so this step never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class lifted586 extends Strategy 
{ 
  Strategy r_671;

  TermReference s_671;

  TermReference t_671;

  // An object that is an instance of the type gets the strategy: try(where(instanceof(|s_671, t_671)); r_671)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    if(s_671.value == null || t_671.value == null)
      return original;
    if(instanceof_0_2.instance.invoke(context, term, s_671.value, t_671.value) == null)
      return original;
    // r_671 receives the input term, not the result of instanceof.
    term = r_671.invoke(context, original);
    if(term == null)
      return original;
    return term;
  }
}
