/*
 * Negated constructor test for use as a filter step. It returns the input term unchanged only when
 * q_671 is bound and has_constructor fails on that term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class lifted579 extends Strategy 
{ 
  TermReference q_671;

  // Keeps the objects of the other types: not(has-constructor(|q_671))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound q_671 makes this fail for every term, so nothing passes.
    if(q_671.value == null)
      return null;
    IStrategoTerm original = term;
    if(has_constructor_0_1.instance.invoke(context, term, q_671.value) != null)
      return null;
    return original;
  }
}
