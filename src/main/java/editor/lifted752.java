/*
 * Takes a pair and splits it into its two elements. It runs annotate$Constructor$Addresses$No$Ext
 * on the first element, passing the second element and g_673's value as arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted752 extends Strategy 
{ 
  TermReference g_673; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    // Any term that is not a tuple of exactly two elements makes the strategy fail, and annotate
    // is never called.
    if (term.getTermType() == IStrategoTerm.TUPLE)
      if (term.getSubtermCount() == 2)
      {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, first, second, g_673.value);
        if (term != null) return term;
      }
    return null;
  }
}
