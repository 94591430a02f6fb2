/*
 * Succeeds when the current term's constructor equals the term argument e, and returns the current
 * term unchanged; fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class has_constructor_0_1 extends Strategy 
{ 
  public static has_constructor_0_1 instance = new has_constructor_0_1();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e) {
    context.push("has_constructor_0_1");
    final IStrategoTerm originalTerm = term;

    checkpoint0:
      {
        checkpoint1:
          {
            // get_constructor_0_0 yields the term's constructor. Equality is tested by identity or
            // by e.match, so a structurally equal e also counts.
            term = get_constructor_0_0.instance.invoke(context, term);
            if(term == null)
              break checkpoint1;
            if(term != e
            && !e.match(term))
              break checkpoint1;
            term = originalTerm;
            break checkpoint0;
          }
        // On failure the same test is tried twice more from the original term. Only the last
        // attempt's failure fails the method.
        term = originalTerm;
        IStrategoTerm term0 = null;
        term0 = term;
        checkpoint2:
          {
            term = get_constructor_0_0.instance.invoke(context, term);
            if(term == null)
              break checkpoint2;
            if(term != e
            && !e.match(term))
              break checkpoint2;
            term = term0;
            break checkpoint0;
          }
        term = term0;
        IStrategoTerm term1 = null;
        term1 = term;
        term = get_constructor_0_0.instance.invoke(context, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        if(term != e
        && !e.match(term))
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
