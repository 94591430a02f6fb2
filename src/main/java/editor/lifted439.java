/*
 * Acts as a shape test under the Stratego convention that a null result means failure: on success
 * the input term is returned unchanged, and no new term is built.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted439 extends Strategy
{
   public static final lifted439 instance = new lifted439();
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {          
      // succeeds with the input only if it is a list of exactly two elements
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
        IStrategoTerm tail = ((IStrategoList)term).tail();
        if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty()) {
          IStrategoTerm rest = ((IStrategoList)tail).tail();
          // Two tail steps reach what remains: [a, b] leaves [], which passes, while [a, b, c]
          // leaves [c], which fails.
          if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()) {
          } else {
            term = null;
          }
        } else {
          term = null;
        }
      } else {
        term = null;
      }
      return term;
  }
}
