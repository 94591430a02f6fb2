/*
 * Works on a TermReference held in ref, which this class never assigns, so ref must be set before
 * invoke is called.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted480 extends Strategy
{
   TermReference ref;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {          
      
      IStrategoTerm declaration_svar = term;
  if(ref.value == null)
     {
      // The first call only binds the input and still fails, so success needs a later call with a
      // different term.
      ref.value = term;
      term = null;
   }
  else {
      // succeeds only when the bound value differs from the input
      if(ref.value != term && ref.value.match(term) == false)
     {
      term = declaration_svar;
   }
  else {
      term = null;
   }
   }
      return term;
  }
}
