/*
 * Takes the second element of its input with snd_0_0 and hands it to remove_file_0_0, returning
 * that call's result or null if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;

final class lifted864 extends Strategy 
{ public static final lifted864 instance = new lifted864();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = snd_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    term = remove_file_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
