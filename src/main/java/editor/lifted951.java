package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted951 extends Strategy 
{ 
  public static final lifted951 instance = new lifted951();

  // Keeps the singular attributes, the columns of the type's own table: where(is-Singular)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm att = term;
    term = is$Singular_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    term = att;
    return term;
  }
}
