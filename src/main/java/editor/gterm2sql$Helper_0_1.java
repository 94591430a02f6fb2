/*
 * Runs execute$Update_0_1 and then flush$Update$Cache_0_0, and fails if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class gterm2sql$Helper_0_1 extends Strategy 
{ 
  public static gterm2sql$Helper_0_1 instance = new gterm2sql$Helper_0_1();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm o_598) {
    context.push("gterm2sqlHelper_0_1");

    checkpoint0:
      {
        checkpoint1:
          {
            // The roles swap here: o_598 becomes the current term and the incoming term is passed
            // as the term argument. The flush then runs on the update's result, and that result is
            // returned.
            term = execute$Update_0_1.instance.invoke(context, o_598, term);
            if(term != null)
              break checkpoint1;
            break checkpoint0;
          }
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term == null)
            break checkpoint0;
          context.popOnSuccess();
          return term;
      }
    context.popOnFailure();
    return null;
  }
}
