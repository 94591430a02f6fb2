/*
 * Works as a negative constructor test: it fails when the term's constructor agrees with a_675 and
 * succeeds with the term unchanged when it differs. An unbound a_675 is bound to the first
 * constructor seen, and that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted858 extends Strategy 
{ TermReference a_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = null;
    IStrategoTerm cons = null;
    original = term;
    do {
      // Only the constructor is compared, so children are ignored: Foo(1) and Foo(2) count as the
      // same.
      IStrategoTerm found = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      cons = found;
      // Only terms whose constructor differs from the first one seen are kept
      if(a_675.value == null)
        a_675.value = cons;
      else if (!(a_675.value == cons || a_675.value.match(cons)))
        break;
      // Reached both after a fresh binding and on a match, so either case makes the element fail.
      return null;
    } while(false);
    // The original term is returned, not its constructor, which was held in term.
    term = original;
    return term;
  }
}
