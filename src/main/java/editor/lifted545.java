/*
 * Builds a term from c_268's value as the constructor name, with d_268's value and the input term
 * as its two children. It yields null if either reference is unbound or the build fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted545 extends Strategy 
{ 
  TermReference c_268;

  TermReference d_268;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm lastChild = null;
    IStrategoTerm current = null;
    current = term;
    lastChild = current;
    term = current;
    // Both references must be bound first. For example, c_268 holding "N" and d_268 holding u turn
    // input t into N(u, t).
    if(c_268.value == null || d_268.value == null) return null;
    current = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ c_268.value, termFactory.makeListCons(d_268.value, termFactory.makeListCons(lastChild, (IStrategoList)editor_2.constNil0)) });
    if(current == null) return null;
    term = current;
    return term;
  }
}
