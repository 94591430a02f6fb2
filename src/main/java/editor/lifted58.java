/*
 * Checks a term by the name att-Name extracts from it. Annotations are stripped from the term
 * before the lookup and from the name after it, so annotated and plain forms compare equal. The
 * term itself, not the name, is the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

final class lifted58 extends Strategy 
{ 
  TermReference f_668;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // where(strip-annos; att-Name; strip-annos; ?f_668), as get-Type's lifted1066 compares type names
    IStrategoTerm scope = term;
    term = strip_annos_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term = att$Name_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term = strip_annos_0_0.instance.invoke(context, term);
    if(term == null) return null;
    // The first call binds f_668. After that, only the same name object or a structurally matching
    // name passes, and anything else fails the check.
    if(f_668.value == null)
      f_668.value = term;
    else if(f_668.value != term && !f_668.value.match(term))
      return null;
    return scope;
  }
}
