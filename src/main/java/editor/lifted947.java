/*
 * Returns the attribute unchanged when get-Att-Ann succeeds for the constant const197 and fails
 * otherwise. The lookup's result serves only as a test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted947 extends Strategy 
{ 
  public static final lifted947 instance = new lifted947();

  // Keeps the attributes that carry the Unique annotation: where(get-Att-Ann(|"Unique"))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm att = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const197);
    if(term == null)
      return null;
    term = att;
    return term;
  }
}
