/*
 * Returns the attribute unchanged when get-Att-Ann succeeds for the constant const393 and fails
 * otherwise. The lookup's result serves only as a test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted950 extends Strategy 
{ 
  public static final lifted950 instance = new lifted950();

  // Keeps the attributes that carry an Index annotation: where(get-Att-Ann(|"Index"))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm att = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const393);
    if(term == null)
      return null;
    term = att;
    return term;
  }
}
