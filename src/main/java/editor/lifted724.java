/*
 * Globalizes one term against the value held in w_672. When that fails, it reports an error on the
 * unchanged input with a fixed message and returns err's result instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

final class lifted724 extends Strategy 
{ 
  TermReference w_672; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm originalTerm = term;

    term = globalize_0_1.instance.invoke(context, term, w_672.value);
    if (term == null)
    {
      // globalizing failed: report an error on the original term
      term = originalTerm;
      IStrategoTerm errInput = null;
      errInput = term;
      term = err_0_1.instance.invoke(context, errInput, editor_2.const156);
      if (term == null) return null;
    }
    return term;
  }
}
