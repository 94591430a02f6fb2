/*
 * Keyed-pair lookup with four extra term arguments in its signature: a two-element tuple starting
 * with one fixed string yields its second element, and every other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy 
{
   public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2, IStrategoTerm termArg3, IStrategoTerm termArg4) {
  IStrategoTerm result = null;
  // Match a (key, value) tuple and return the value
  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
    IStrategoTerm key = term.getSubterm(0);
    // Only the first element is tested; the value at index 1 may be any term, including another
    // tuple or a list.
    if(key.getTermType() == IStrategoTerm.STRING && ((IStrategoString)key).stringValue().equals("1cbae8d83f5235864b33788b83f00f2b")) {
      result = term.getSubterm(1);
      term = result;
      return term;
    }
  }
   // Failure path: push and pop are balanced, and null is returned.
   context.push("aux_QueryCache_0_4");
   context.popOnFailure();
   return null;
  }
}
