/*
 * Returns the attribute unchanged when GetAnnotation succeeds on it and fails otherwise. The
 * annotation found is discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted983 extends Strategy 
{ 
  public static final lifted983 instance = new lifted983();

  // The primary key attributes: where(get-Att-Ann(|"PrimaryKey"))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm att = term;
    term = GetAnnotation.instance.invoke(context, term);
    if(term == null)
      return null;
    term = att;
    return term;
  }
}
