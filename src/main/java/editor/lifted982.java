/*
 * Returns the attribute unchanged only when both is-Unique and is-Mandatory succeed. The first
 * failure fails the step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted982 extends Strategy 
{ 
  public static final lifted982 instance = new lifted982();

  // The unique attributes every object has: where(is-Unique; is-Mandatory)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm att = term;
    term = is$Unique_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    // is-Mandatory receives is-Unique's result, which is the attribute only if is-Unique returns
    // its input.
    term = is$Mandatory_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    term = att;
    return term;
  }
}
