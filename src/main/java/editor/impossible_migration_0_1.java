/*
 * Invokes err_0_1 with message w on the current term and, if it succeeds, returns the current term
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class impossible_migration_0_1 extends Strategy 
{ 
  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w) {
    context.push("impossible_migration_0_1");
    final IStrategoTerm originalTerm = term;

    checkpoint0:
      {
        // The result of err_0_1 is discarded; only its success matters.
        term = err_0_1.instance.invoke(context, term, w);
        if(term != null)
        {
          term = originalTerm;
          break checkpoint0;
        }
        // If the first call fails, err_0_1 runs a second time with the same message, and a failure
        // there fails the method.
        term = originalTerm;
        IStrategoTerm term1 = null;
        term1 = term;
        term = err_0_1.instance.invoke(context, term, w);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        term = term1;
     }
    context.popOnSuccess();
    return term;
  }
}
