/*
 * Checks that the term's constructor agrees with a_669, binding a_669 to it on the first call, and
 * returns the term unchanged on success or null on a mismatch. After Foo(1) binds Foo, Foo(2)
 * passes and Bar fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted87 extends Strategy 
{ TermReference a_669;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm cons = null;
    // The constructor is fetched before any check, so children never take part in the comparison.
    IStrategoTerm found = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    do {
      cons = found;
      if(a_669.value == null) {
        a_669.value = cons;
        return term;
      }
      else if(a_669.value == cons || a_669.value.match(cons))
        return term;
    } while(false);
    return null;
  }
}
