/*
 * Conses the input onto editor_2.constNil0 to form a one-element list, so t becomes [t]. This
 * strategy never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted560 extends Strategy 
{ 
  public static final lifted560 instance = new lifted560();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    final ITermFactory termFactory = context.getFactory();
    term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
    return term;
  }
}
