/*
 * Replaces the head of a non-empty list with a term built from the constructor bound in y_674 and
 * the single child bound in z_674, keeping the tail. It returns null when either reference is
 * unbound, when the input is not a non-empty list, or when the term cannot be built.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted855 extends Strategy 
{ TermReference y_674;
  TermReference z_674;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm listTerm = null;
    IStrategoTerm original = null;
    original = term;
    listTerm = term;
    term = original;
    do {
      if(!(y_674.value != null
             && z_674.value != null))
        break;
      // Gives the tail of a list cons and null otherwise, so an empty list or a non-list term
      // fails here before anything is built.
      IStrategoList tail = Term.checkListTail(listTerm);
      if(tail == null)
        break;
      // Builds a new head from the constructor in y_674 with z_674 as its only child
      IStrategoTerm built = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{y_674.value, factory.makeListCons(z_674.value, (IStrategoList) editor_2.constNil0)});
      if(built == null)
        break;
      // For example, with y_674 naming F, z_674 holding x and input [h, a, b], the result is
      // [F(x), a, b]; the old head h is dropped.
      term = factory.makeListCons(built, tail);
      return term;
    } while(false);
    return null;
  }
}
