/*
 * Calls generate-Plural-Sql-Single-Att with strategy o_393 on the current attribute. It passes
 * n_393, k_393, the attribute itself and m_393 as term arguments and returns the call's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

// att -> <generate-Plural-Sql-Single-Att(o | k, att, m)> object
@SuppressWarnings("all") final class lifted822 extends Strategy 
{ 
  Strategy o_393;

  TermReference n_393;

  TermReference k_393;

  TermReference m_393;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Only n_393 is required to be bound here.
    if(n_393.value == null)
      return null;
    term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, term, o_393, n_393.value, k_393.value, term, m_393.value);
    if(term == null)
      return null;
    return term;
  }
}
