/*
 * Desugars an APath term with desugar_m3_sub_apath, using the value bound in o_354. It fails on
 * any other term and when the desugaring itself fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted757 extends Strategy 
{ 
  TermReference o_354; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      // The constructor is matched by reference against the one held in editor_2.
      if (editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
      {
        term = desugar_m3_sub_apath_0_1.instance.invoke(context, term, o_354.value);
        if (term != null) return term;
      }
    }
    return null;
  }
}
