/*
 * Reads the input's constructor with the SSL_get_constructor primitive and binds it to y_677, or
 * fails if y_677 already holds a different one. The input is returned as it is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1069 extends Strategy 
{ 
  TermReference y_677;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    IStrategoTerm constructor = null;
    constructor = context.invokePrimitive("SSL_get_constructor", cur, Term.NO_STRATEGIES, 
    new IStrategoTerm[] {cur });
    // Repeated calls therefore accept only terms that share the first constructor seen.
    if(y_677.value == null)
    { 
      y_677.value = constructor;
    }
    else if (y_677.value != constructor && ! y_677.value.match(constructor))
    { 
      return null;
    }
    return cur;
  }
}
