/*
 * Creates a term whose constructor name comes from o_269 and whose children are p_269's value
 * followed by the input term. It fails with null on an unbound reference or a failed build.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted534 extends Strategy 
{ 
  TermReference o_269;

  TermReference p_269;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm lastChild = null;
    IStrategoTerm current = null;
    current = term;
    lastChild = term;
    term = current;
    // Each reference must already be bound. For example, o_269 holding "K" and p_269 holding v map
    // input t to K(v, t).
    if(o_269.value == null || p_269.value == null) return null;
    current = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ o_269.value, termFactory.makeListCons(p_269.value, termFactory.makeListCons(lastChild, (IStrategoList)editor_2.constNil0)) });
    if(current == null) return null;
    term = current;
    return term;
  }
}
