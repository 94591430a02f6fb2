/*
 * Succeeds with its input unchanged when get$Att$Ann_0_1 succeeds on that input with
 * editor_2.const197, and fails with null otherwise; the lookup's own result is discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Unique_0_0 extends Strategy 
{ 
  public static is$Unique_0_0 instance = new is$Unique_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { context.push("isUnique_0_0");
    IStrategoTerm original = null;
    IStrategoTerm input = null;
    original = term;
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const197);

    if(term == null)
    { context.popOnFailure();
      return null;
    }
    term = original;
    context.popOnSuccess();
    return term;
  }
}
