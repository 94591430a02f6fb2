/*
 * Recognises a pair keyed by one fixed string and returns its value; any other input fails,
 * including a tuple of a different arity.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$N$R$Cr_0_2 extends Strategy 
{
   public static aux_$N$R$Cr_0_2 instance = new aux_$N$R$Cr_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2) {
  IStrategoTerm result = null;
  // Match a (key, value) tuple and return the value
  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
    IStrategoTerm key = term.getSubterm(0);
    if(key.getTermType() == IStrategoTerm.STRING && ((IStrategoString)key).stringValue().equals("effdb7e2515c58b61983d1c48c269514")) {
      result = term.getSubterm(1);
      term = result;
      return term;
    }
  }
   // Shared failure path: push and pop cancel out, and null reports the mismatch.
   context.push("aux_NRCr_0_2");
   context.popOnFailure();
   return null;
  }
}
