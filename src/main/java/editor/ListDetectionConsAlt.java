/*
 * Rewrites a non-empty list by keeping its head and replacing its tail. The head goes through
 * transform$For$Detection_0_1 with the transformation argument. That result, bound in detectedRef,
 * then drives advance$Transformations_0_1 over the tail, and the outcome becomes restRef. The four
 * refs are bind-or-match references shared with the caller: an unbound one takes the new value,
 * and a bound one must match it or the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ListDetectionConsAlt extends Strategy {
  TermReference transformation;

  TermReference tailRef;

  TermReference detectedRef;

  TermReference headRef;

  TermReference restRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    final ITermFactory factory = context.getFactory();
    // Empty lists and non-list terms fail here, before any reference is bound.
    if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList) current).isEmpty()) {
      if (headRef.value == null) {
        headRef.value = ((IStrategoList) current).head();
      } else if (headRef.value != ((IStrategoList) current).head() && !headRef.value.match(((IStrategoList) current).head())) {
        // Bindings made before a later step fails are not undone, so the caller may see headRef or
        // tailRef bound after a failure.
        return null;
      }
      if (tailRef.value == null) {
        tailRef.value = ((IStrategoList) current).tail();
      } else if (tailRef.value != ((IStrategoList) current).tail() && !tailRef.value.match(((IStrategoList) current).tail())) {
        return null;
      }
      if (headRef.value != null) {
        current = transform$For$Detection_0_1.instance.invoke(context, headRef.value, transformation.value);
        if (current != null) {
          if (detectedRef.value == null) {
            detectedRef.value = current;
          } else if (detectedRef.value != current && !detectedRef.value.match(current)) {
            return null;
          }
          if (tailRef.value != null) {
            current = advance$Transformations_0_1.instance.invoke(context, tailRef.value, detectedRef.value);
            if (current != null) {
              if (restRef.value == null) {
                restRef.value = current;
              } else if (restRef.value != current && !restRef.value.match(current)) {
                return null;
              }
              if (headRef.value != null && restRef.value != null) {
                // A null from checkListTail means restRef is not a list, and the call then fails.
                IStrategoList rest$tail = Term.checkListTail(restRef.value);
                if (rest$tail != null) {
                  return factory.makeListCons(headRef.value, rest$tail);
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
