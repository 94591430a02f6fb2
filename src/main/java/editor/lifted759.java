package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted759 extends Strategy 
{ 
  TermReference y_354; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // bind the variable on first use, otherwise the term must match the bound value
    if (y_354.value == null)
      y_354.value = term;
    else if (y_354.value != term && ! y_354.value.match(term))
      return null;
    return term;
  }
}
