/*
 * Runs flush$Update$Cache_0_0 on the current term and returns its result. If that fails, errf_0_1
 * runs on the original input with editor_2.const215, and its result, or null if it fails too, is
 * returned instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class lifted781 extends Strategy
{ 
  public static final lifted781 instance = new lifted781();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm saved = term;
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    if (term == null)
    { term = saved;
      IStrategoTerm input = null;
      input = term;
      term = errf_0_1.instance.invoke(context, input, editor_2.const215);
      if (term == null)
        return null;
    }
    return term;
  }
}
