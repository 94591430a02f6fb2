/*
 * Delegates the current (type, acc) pair to generate-Sql-Per-Type, with strategy d_391 and the
 * bound y_390 as its term argument. An unbound y_390 or a failing call fails the step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

// Conveyor step of gterm2sql: (type, acc) -> generate-Sql-Per-Type(d | model)
@SuppressWarnings("all") final class lifted810 extends Strategy 
{ 
  Strategy d_391;

  TermReference y_390;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if(y_390.value == null)
      return null;
    term = generate$Sql$Per$Type_1_1.instance.invoke(context, term, d_391, y_390.value);
    if(term == null)
      return null;
    return term;
  }
}
