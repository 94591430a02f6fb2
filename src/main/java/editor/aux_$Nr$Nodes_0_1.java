/*
 * Looks up a pair keyed by one fixed string and hands its value to real_0_0, succeeding with
 * whatever that returns. Unlike the plain lookups, it pushes its name on entry so that each
 * outcome pops exactly once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{
   public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg) {
  context.push("aux_NrNodes_0_1");
  IStrategoTerm result = null;
  // Match a (key, value) tuple and return the value converted to a real
  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
    IStrategoTerm key = term.getSubterm(0);
    if(key.getTermType() == IStrategoTerm.STRING && ((IStrategoString)key).stringValue().equals("b7e3e80161c51d9e8a0a220e683c5311")) {
      result = term.getSubterm(1);
      // If real_0_0 rejects the value it returns null, and control drops to the shared failure
      // path instead of returning.
      term = real_0_0.instance.invoke(context, result);
    if(term != null) {
      context.popOnSuccess();
      return term;
    }
    }
  }
   // Reached both when the pattern does not match and when the conversion fails.
   context.popOnFailure();
   return null;
  }
}
