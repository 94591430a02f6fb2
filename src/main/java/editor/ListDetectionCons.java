/*
 * Rewrites a non-empty list by keeping its head and replacing its tail. The head goes through
 * transform$For$Detection_0_1 with the transformation argument. That result, bound in detected,
 * then drives advance$Transformations_0_1 over the tail, and the outcome becomes rest. head, tail,
 * detected and rest are bind-or-match references shared with the caller: an unbound one takes the
 * new value, and a bound one must match it or the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ListDetectionCons extends Strategy {
  TermReference transformation;

  TermReference tail;

  TermReference detected;

  TermReference head;

  TermReference rest;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    final ITermFactory factory = context.getFactory();
    // Empty lists and non-list terms fail here, before any reference is bound.
    if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList) current).isEmpty()) {
      if (head.value == null) {
        head.value = ((IStrategoList) current).head();
      } else if (head.value != ((IStrategoList) current).head() && !head.value.match(((IStrategoList) current).head())) {
        // Bindings made before a later step fails are not undone, so the caller may see head or
        // tail bound after a failure.
        return null;
      }
      if (tail.value == null) {
        tail.value = ((IStrategoList) current).tail();
      } else if (tail.value != ((IStrategoList) current).tail() && !tail.value.match(((IStrategoList) current).tail())) {
        return null;
      }
      if (head.value != null) {
        current = transform$For$Detection_0_1.instance.invoke(context, head.value, transformation.value);
        if (current != null) {
          if (detected.value == null) {
            detected.value = current;
          } else if (detected.value != current && !detected.value.match(current)) {
            return null;
          }
          if (tail.value != null) {
            current = advance$Transformations_0_1.instance.invoke(context, tail.value, detected.value);
            if (current != null) {
              if (rest.value == null) {
                rest.value = current;
              } else if (rest.value != current && !rest.value.match(current)) {
                return null;
              }
              if (head.value != null && rest.value != null) {
                // A null from checkListTail means rest is not a list, and the call then fails.
                IStrategoList rest$tail = Term.checkListTail(rest.value);
                if (rest$tail != null) {
                  return factory.makeListCons(head.value, rest$tail);
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
