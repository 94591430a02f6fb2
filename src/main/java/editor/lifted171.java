/*
 * Prepends the value of r_669 to the current list and leaves the rest as it was. For example, [b,
 * c] with r_669 bound to a gives [a, b, c]. A null from checkListTail, or an unbound r_669, fails
 * the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class lifted171 extends Strategy
{ 
  TermReference r_669;

  // The objects of the bundle with the new object put in front: ![r_669 | <id>]
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    IStrategoList objects = Term.checkListTail(term);
    if (objects == null || r_669.value == null)
      return null;
    term = termFactory.makeListCons(r_669.value, objects);
    return term;
  }
}
