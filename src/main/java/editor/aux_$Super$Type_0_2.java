/*
 * Succeeds on a two-element tuple whose first element is a particular fixed string, returning the
 * second element; all other input makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Super$Type_0_2 extends Strategy 
{
   public static aux_$Super$Type_0_2 instance = new aux_$Super$Type_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2) {
  IStrategoTerm result = null;
  // Match a (key, value) tuple and return the value
  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
    IStrategoTerm key = term.getSubterm(0);
    // Both the string type and the exact value must match; a string differing in a single
    // character fails.
    if(key.getTermType() == IStrategoTerm.STRING && ((IStrategoString)key).stringValue().equals("9466c1cadf950303422ff2280a5369ee")) {
      result = term.getSubterm(1);
      term = result;
      return term;
    }
  }
   // Null reports failure after a balanced push and pop of the strategy name.
   context.push("aux_SuperType_0_2");
   context.popOnFailure();
   return null;
  }
}
