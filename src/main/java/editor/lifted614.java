/*
 * Removes through remove-Att with the value of c_672, returning its result. The step fails when
 * c_672 is unbound or remove-Att fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class lifted614 extends Strategy 
{ 
  TermReference c_672;

  // The attribute removed from the object: remove-Att(|c_672)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(c_672.value == null)
      return null;
    term = remove$Att_0_1.instance.invoke(context, term, c_672.value);
    if(term == null)
      return null;
    return term;
  }
}
