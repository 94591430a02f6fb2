/*
 * Calls the primitive registered under the name MYSQL_client on the current term, with six term
 * arguments taken from the shared references, and returns its result. Any unbound reference fails
 * the step before the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted957 extends Strategy 
{ 

  TermReference h_511;

  TermReference i_511;

  TermReference j_511;

  TermReference k_511;

  TermReference l_511;

  TermReference n_511;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // the child: the mysql client reads the queries from the input file and writes its output file
    if(h_511.value == null || i_511.value == null || j_511.value == null || k_511.value == null || l_511.value == null || n_511.value == null) return null;
    // Arguments go in the order h, i, k, l, j, n. The primitive reads them by position, so
    // changing this order changes their meaning.
    current = context.invokePrimitive("MYSQL_client", current, Term.NO_STRATEGIES, new IStrategoTerm[]{h_511.value, i_511.value, k_511.value, l_511.value, j_511.value, n_511.value});
    if(current == null) return null;
    return current;
  }
}
