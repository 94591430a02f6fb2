/*
 * Builds a term whose constructor name is taken from s_270 and whose children are u_270's value
 * followed by the input term. It returns null if either reference is unbound or if SSL_mkterm
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted523 extends Strategy 
{ 
  TermReference s_270;

  TermReference u_270;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm lastChild = null;
    IStrategoTerm current = null;
    current = term;
    lastChild = term;
    term = current;
    // Both references must be bound before invoke runs. For example, s_270 holding "G" and u_270
    // holding y turn input t into G(y, t).
    if(s_270.value == null || u_270.value == null) return null;
    current = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ s_270.value, termFactory.makeListCons(u_270.value, termFactory.makeListCons(lastChild, (IStrategoList)editor_2.constNil0)) });
    if(current == null) return null;
    term = current;
    return term;
  }
}
