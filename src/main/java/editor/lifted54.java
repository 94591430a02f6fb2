/*
 * Runs has_constructor_0_1 on the input with f_668's value, then binds a_139 to the result or
 * checks the result against a_139.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted54 extends Strategy 
{ 
  TermReference f_668;

  TermReference a_139;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    term = has_constructor_0_1.instance.invoke(context, term, f_668.value);
    if(term != null)
    {
      // An unbound a_139 takes the result. A bound a_139 must be the same object as the result or
      // match it, otherwise invoke returns null.
      if(a_139.value == null)
        a_139.value = term;
      else
        if(a_139.value != term && !a_139.value.match(term)) return null;
    } else return null;
    return term;
  }
}
