/*
 * Replaces the integer 0 with the constant const148; any other integer, and any non-integer term,
 * fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted710 extends Strategy
{ 
  public static final lifted710 instance = new lifted710();

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    
    // For example, 0 becomes const148, while 5 and a string both fail.
    if(term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue()) 
      return null;
    term = editor_2.const148;
    return term;
  }
}
