/*
 * Compares the input's constructor, read with SSL_get_constructor, against the term held in d_562,
 * and returns the unchanged input on a mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1070 extends Strategy 
{ 
  TermReference d_562;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    IStrategoTerm scope = null;
    IStrategoTerm constructor = null;
    scope = cur;
    constructor = context.invokePrimitive("SSL_get_constructor", cur, Term.NO_STRATEGIES, 
    new IStrategoTerm[] {cur });
    // succeeds only when the constructor differs from an already bound one
    if(d_562.value == null)
    { 
      // An unbound reference is bound here, yet the call still fails by falling through to the
      // final return null. A later call then needs a different constructor to succeed.
      d_562.value = constructor;
    }
    else if (d_562.value != constructor && ! d_562.value.match(constructor))
    { 
      cur = scope;
      if(cur == null) return null;
      return cur;
    }
    return null;
  }
}
