/*
 * Succeeds only on a string term. If f_560 is unbound it is bound to that string; otherwise the
 * string must match the bound value. The string itself is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted1062 extends Strategy 
{ 
  TermReference f_560;

  // is-string => f_560 : a type given by its name
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = is_string_0_0.instance.invoke(context, current);
    if(current == null)
      return null;
    // The identity comparison is a quick path tried before the structural match.
    if(f_560.value == null)
      f_560.value = current;
    else if(f_560.value != current && !f_560.value.match(current))
      return null;
    return current;
  }
}
