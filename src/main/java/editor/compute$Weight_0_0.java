/*
 * Computes a weight for the input term, trying custom$Weight_0_0 first and then default$Weight_0_0
 * on the original input; it fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("computeWeight_0_0");
    IStrategoTerm saved = term;

    term = custom$Weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
    context.popOnSuccess();
    return term;
    }
  
    // Restores the input, because the failed custom attempt left term null.
    term = saved;

    term = default$Weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
    context.popOnSuccess();
    return term;
    }
  
    context.popOnFailure();
    return null;
  }

}
