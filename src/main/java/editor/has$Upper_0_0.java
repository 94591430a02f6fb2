/*
 * Succeeds on a string that contains at least one upper-case character and returns that string
 * unchanged; fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.is_upper_0_0;

public class has$Upper_0_0 extends Strategy 
{ 
  public static has$Upper_0_0 instance = new has$Upper_0_0();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("hasUpper_0_0");
    final IStrategoTerm originalTerm = term;

    checkpoint0:
      {
        checkpoint1:
          {
            // explode_string_0_0 turns the string into a list of characters. SRTS_one with
            // is_upper_0_0 succeeds if at least one element passes. Example: "aBc" passes at 'B',
            // while "abc" fails.
            term = explode_string_0_0.instance.invoke(context, term);
            if(term == null)
              break checkpoint1;
            term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance);
            if(term == null)
              break checkpoint1;
            // The original string is returned, not the exploded list.
            term = originalTerm;
            break checkpoint0;
          }
          // On failure the same test runs once more on the original string, and a failure there
          // fails the method.
          term = originalTerm;
          IStrategoTerm term0 = null;
          term0 = term;
          term = explode_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = term0;
     }
    context.popOnSuccess();
    return term;
  }
}
