/*
 * Filters a list down to the elements whose constructor differs from the one in a_675, testing
 * each element with lifted858. When a_675 starts unbound, the first element binds it and is
 * removed itself, so [A(1), B, A(2)] gives [B].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted857 extends Strategy 
{ TermReference a_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { lifted858 matcher = new lifted858();
    // The reference object is shared rather than its value copied, so a binding made during
    // filtering stays visible in a_675 afterwards.
    matcher.a_675 = a_675;
    term = filter_1_0.instance.invoke(context, term, matcher);
    if(term == null)
      return null;
    return term;
  }
}
