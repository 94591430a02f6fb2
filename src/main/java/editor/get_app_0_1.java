/*
 * Passes the input through get_webdsl_app_0_0 and then wdldm2m3_0_0, returning the second result
 * and failing if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_app_0_1 extends Strategy 
{
  
  public static get_app_0_1 instance = new get_app_0_1();

  
  /**
   * Each failure exit pops the frame pushed below before returning null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg)
  {
    context.push("get_app_0_1");
    IStrategoTerm currentTerm = term;
    
    currentTerm = get_webdsl_app_0_0.instance.invoke(context, currentTerm);
    
    if (currentTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    
    currentTerm = wdldm2m3_0_0.instance.invoke(context, currentTerm);
    
    if (currentTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return currentTerm;
    
  }
}
