/*
 * Accepts only two-element tuples whose first element agrees with g_425, binding g_425 on first
 * use, and returns the tuple unchanged; any other term fails. After (k, 1) binds k, (k, 2) passes
 * and (j, 2) fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted863 extends Strategy 
{ TermReference g_425;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { do {
      // Matches a pair (term type 7 = tuple) and binds or compares its first element
      int check = term.getTermType();
      if(check != 7)
        break;
      check = term.getSubtermCount();
      if(check != 2)
        break;
      if(g_425.value == null) {
        // The binding stores the first element alone, not the whole tuple.
        g_425.value = term.getSubterm((int)0);
        return term;
      }
      else if(g_425.value == term.getSubterm((int)0) || g_425.value.match(term.getSubterm((int)0)))
        return term;
    } while(false);
    return null;
  }
}
