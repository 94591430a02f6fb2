/*
 * Returns the attribute unchanged when is-Unique succeeds on it and fails otherwise, so it works
 * as a filter test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted981 extends Strategy 
{ 
  public static final lifted981 instance = new lifted981();

  // The unique attributes: where(is-Unique)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm att = term;
    term = is$Unique_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    term = att;
    return term;
  }
}
