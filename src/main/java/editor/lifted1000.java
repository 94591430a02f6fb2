/*
 * Forwards the current term and the values of x_525, b_526 and u_676 to query$Cache$Put_0_3,
 * returning its result or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1000 extends Strategy 
{ 
  TermReference x_525;
  TermReference b_526;
  TermReference u_676;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = query$Cache$Put_0_3.instance.invoke(context, term, x_525.value, b_526.value, u_676.value);

    if(term == null)
    { return null;
    }
    return term;
  }
}
