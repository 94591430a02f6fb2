package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted761 extends Strategy 
{ 
  TermReference a_355; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // bind the variable on first use, otherwise the term must match the bound value
    if (a_355.value == null)
      a_355.value = term;
    else if (a_355.value != term && ! a_355.value.match(term))
      return null;
    return term;
  }
}
