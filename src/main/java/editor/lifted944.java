/*
 * Returns the attribute unchanged when GetAnnotation succeeds on it and fails otherwise.
 * GetAnnotation's result serves only as a test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// Keeps the attributes that carry the PrimaryKey annotation: where(get-Att-Ann(|"PrimaryKey"))
@SuppressWarnings("all") final class lifted944 extends Strategy 
{ 
  public static final lifted944 instance = new lifted944();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm att = term;
    term = GetAnnotation.instance.invoke(context, term);
    if(term == null)
      return null;
    // Restoring the attribute keeps list elements intact when this serves as a filter.
    term = att;
    return term;
  }
}
