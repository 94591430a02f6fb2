/*
 * Succeeds with the string unchanged when it contains the character '=', by running lifted869 over
 * its character list, and fails otherwise; "a=b" passes and "ab" fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

final class lifted868 extends Strategy 
{ public static final lifted868 instance = new lifted868();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = string_as_chars_1_0.instance.invoke(context, term, lifted869.instance);
    if(term == null)
      return null;
    return term;
  }
}
