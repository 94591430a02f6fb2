/*
 * Fails on any term equal to editor_2.const2 and returns every other term unchanged. Used in
 * filter, it drops those terms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// Keeps the column definitions that are not empty: not(?"")
@SuppressWarnings("all") final class lifted938 extends Strategy 
{ 
  public static final lifted938 instance = new lifted938();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The identity test is a fast path before the structural match.
    if(term == editor_2.const2 || editor_2.const2.match(term))
      return null;
    return term;
  }
}
