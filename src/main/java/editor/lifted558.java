/*
 * Invokes query$Cache$Put_0_3 on the current term with the values of e_671, f_671 and g_671, and
 * returns its result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted558 extends Strategy 
{ 
  TermReference e_671;

  TermReference f_671;

  TermReference g_671;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    term = query$Cache$Put_0_3.instance.invoke(context, term, e_671.value, f_671.value, g_671.value);
    if(term == null) return null;
    return term;
  }
}
