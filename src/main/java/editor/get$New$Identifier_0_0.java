/*
 * Produces a new identifier string. copy_1_0 runs the random-hexadecimal-character strategy with
 * editor_2.const464 as its input to build a list of character codes, and implode_string joins that
 * list into one string; a null from either step is the failure result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.copy_1_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

public class get$New$Identifier_0_0 extends Strategy 
{ 
  public static get$New$Identifier_0_0 instance = new get$New$Identifier_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The frame pushed here must be popped on every exit, through popOnFailure or popOnSuccess, or
    // the context's stack trace gets out of balance.
    context.push("getNewIdentifier_0_0");
    term = copy_1_0.instance.invoke(context, editor_2.const464, get$Random$Hexa$Char_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = implode_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
