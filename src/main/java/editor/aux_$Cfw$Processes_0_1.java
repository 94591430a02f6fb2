/*
 * Succeeds only when the input is a pair whose first element equals one fixed string, and then
 * returns the pair's second element as is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cfw$Processes_0_1 extends Strategy 
{
   public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg) {
  IStrategoTerm result = null;
  // Match a (key, value) tuple and return the value
  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
    IStrategoTerm key = term.getSubterm(0);
    // The type check runs first, and && stops there, so the cast to IStrategoString is never
    // reached for numbers, lists or tuples.
    if(key.getTermType() == IStrategoTerm.STRING && ((IStrategoString)key).stringValue().equals("f8a093c402c6ea6200a9e7567e511acd")) {
      result = term.getSubterm(1);
      term = result;
      return term;
    }
  }
   // Null is the failure signal, and the push with its matching pop keeps the context stack
   // balanced.
   context.push("aux_CfwProcesses_0_1");
   context.popOnFailure();
   return null;
  }
}
