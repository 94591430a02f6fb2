/*
 * Runs has_constructor on the current term with the value of f_668. Its result is bound to w_138
 * if unbound; otherwise it must match the bound value. A mismatch or failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted57 extends Strategy 
{ 
  TermReference f_668;

  TermReference w_138;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    term = has_constructor_0_1.instance.invoke(context, term, f_668.value);
    if(term != null)
    {
      if(w_138.value == null)
        w_138.value = term;
      else
        if(w_138.value != term && !w_138.value.match(term)) return null;
    } else return null;
    return term;
  }
}
