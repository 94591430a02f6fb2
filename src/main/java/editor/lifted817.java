/*
 * Runs generate-Singular-Sql and then generate-Plural-Sql on the same object, both with strategy
 * c_392. Their results are discarded, and the object is returned unchanged when both succeed. A
 * failure of either call fails the step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

// For one object of the type: where(generate-Singular-Sql(c | p, n, o, r); generate-Plural-Sql(c | p, q, r))
@SuppressWarnings("all") final class lifted817 extends Strategy 
{ 
  Strategy c_392;

  TermReference n_391;

  TermReference o_391;

  TermReference p_391;

  TermReference q_391;

  TermReference r_391;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm object = term;
    // These four must be bound before the first call. q_391 serves only the plural call and is
    // checked just before it.
    if(p_391.value == null || n_391.value == null || o_391.value == null || r_391.value == null)
      return null;
    term = generate$Singular$Sql_1_4.instance.invoke(context, object, c_392, p_391.value, n_391.value, o_391.value, r_391.value);
    if(term == null)
      return null;
    if(q_391.value == null)
      return null;
    // This call receives the object itself, not the singular call's result.
    term = generate$Plural$Sql_1_3.instance.invoke(context, object, c_392, p_391.value, q_391.value, r_391.value);
    if(term == null)
      return null;
    term = object;
    return term;
  }
}
