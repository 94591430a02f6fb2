/*
 * Acts as a keyed lookup rule: it succeeds only on a two-element tuple whose first element is one
 * fixed string, and it yields that tuple's second element unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cache_0_3 extends Strategy 
{
   public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2, IStrategoTerm termArg3) {
  IStrategoTerm result = null;
  // Match a (key, value) tuple and return the value
  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
    IStrategoTerm key = term.getSubterm(0);
    // A first element that is not a string, or any other string, falls through to the failure path
    // below.
    if(key.getTermType() == IStrategoTerm.STRING && ((IStrategoString)key).stringValue().equals("ac6e763795ad3567eefb3efa343c19b4")) {
      result = term.getSubterm(1);
      term = result;
      return term;
    }
  }
   // On failure the strategy name is pushed and immediately popped, leaving the context stack as
   // it was, and null tells the caller the match failed.
   context.push("aux_Cache_0_3");
   context.popOnFailure();
   return null;
  }
}
