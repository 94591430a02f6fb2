/*
 * Delegates to delete_anno_0_1, handing it the current input and g_675's current value, and
 * returns that call's result, with null meaning failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted861 extends Strategy 
{ TermReference g_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = delete_anno_0_1.instance.invoke(context, term, g_675.value);
    if(term == null)
      return null;
    return term;
  }
}
