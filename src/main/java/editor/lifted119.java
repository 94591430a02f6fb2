/*
 * Sends the current term through the JDBC_query primitive. The values of l_196, m_196, n_196 and
 * o_196 are its first four arguments and the term is the fifth. It fails if any of the four
 * references is unbound or the primitive fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted119 extends Strategy 
{ 

  TermReference l_196;

  TermReference m_196;

  TermReference n_196;

  TermReference o_196;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // the rows of the query's result, each a list of its fields
    if(l_196.value == null || m_196.value == null || n_196.value == null || o_196.value == null) return null;
    current = context.invokePrimitive("JDBC_query", current, Term.NO_STRATEGIES, new IStrategoTerm[]{l_196.value, m_196.value, n_196.value, o_196.value, current});
    if(current == null) return null;
    return current;
  }
}
