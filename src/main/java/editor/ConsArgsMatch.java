/*
 * Checks a term's shape through the SSL_get_constructor and SSL_get_arguments primitives and
 * shares the constructor binding with callers through constructorRef.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ConsArgsMatch extends Strategy {
  TermReference constructorRef;

  Strategy inner;

  // Binds the term's constructor and applies inner only to terms with exactly one argument.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES,new IStrategoTerm[]{current});
    // First use binds the reference; later uses need the constructor to be the same or to match
    // the bound one, so a mismatch fails before inner runs.
    if (constructorRef.value == null) {
      constructorRef.value = constructor;
    } else if (constructorRef.value != constructor && !constructorRef.value.match(constructor)) {
      return null;
    }
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES,new IStrategoTerm[]{current});
    // Exactly one argument means a non-empty list with an empty tail: f(a) passes, while f() and
    // f(a,b) fail.
    if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments).isEmpty()) {
      IStrategoTerm remaining = ((IStrategoList) arguments).tail();
      if (remaining.getTermType() == IStrategoTerm.LIST && ((IStrategoList) remaining).isEmpty()) {
        current = inner.invoke(context, current);
        if (current != null) {
          return current;
        }
      }
    }
    return null;
  }
}
