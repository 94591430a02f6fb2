/*
 * Reads the shared ref: it fails while nothing is bound, and otherwise returns the bound term,
 * ignoring its own input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted483 extends Strategy
{
   TermReference ref;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {          
  if(ref.value == null)
     {
      term = null;
   }
  else {
      term = ref.value;
   }
      return term;
  }
}
