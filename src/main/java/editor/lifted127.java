/*
 * Runs the current term through the JDBC_update primitive. The values of r_197, s_197, u_197 and
 * v_197 are its first four arguments and the term is the fifth. Any unbound reference or a failing
 * primitive returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted127 extends Strategy 
{ 

  TermReference r_197;

  TermReference s_197;

  TermReference u_197;

  TermReference v_197;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    if(r_197.value == null || s_197.value == null || u_197.value == null || v_197.value == null) return null;
    current = context.invokePrimitive("JDBC_update", current, Term.NO_STRATEGIES, new IStrategoTerm[]{r_197.value, s_197.value, u_197.value, v_197.value, current});
    if(current == null) return null;
    return current;
  }
}
