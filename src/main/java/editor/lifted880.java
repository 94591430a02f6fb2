/*
 * Returns the input unchanged unless it is the string ".." or the string ".", in which case it
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted880 extends Strategy 
{ 
  /**
   * The strategy has no fields, so this single instance can be shared by every caller.
   */
  public static final lifted880 instance = new lifted880();



  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     


    IStrategoTerm o_439 = null; 
    IStrategoTerm w_439 = null; 


    o_439 = term;
    if(true)
    {
      // succeeds for any term except the strings ".." and "."
      w_439 = term;
      if (!( term.getTermType() == IStrategoTerm.STRING && "..".equals(((IStrategoString)term).stringValue()))) {
        term = w_439;
      if (!( term.getTermType() == IStrategoTerm.STRING && ".".equals(((IStrategoString)term).stringValue()))) {
        // Both checks passed, so return the input kept in o_439; a match on either string falls
        // through to the final return null.
        term = o_439;

      
      return term;
        }
      }
    }

    return null;
  }
}
