/*
 * Runs UpperCaseHeadAnnotated over the characters of the input string through string_as_chars_1_0
 * and returns the resulting string. If that fails, the same call is retried once on the saved
 * input, and the strategy fails only when both tries fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

public class capitalize$First_0_0 extends Strategy 
{ 
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("capitalizeFirst_0_0");

    IStrategoTerm s = term;
    term = string_as_chars_1_0.instance.invoke(context, term, UpperCaseHeadAnnotated.instance);
    if (term == null) {
      // s is used here because term is null after the first failed call.
      term = string_as_chars_1_0.instance.invoke(context, s, UpperCaseHeadAnnotated.instance);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
