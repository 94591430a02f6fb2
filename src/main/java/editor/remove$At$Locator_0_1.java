/*
 * Evaluates a locator against the model with apath_eval_0_1 and removes all the located elements
 * from that same model through remove$All$From$Model_0_1. The model is saved first because
 * evaluation replaces the current term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator)
  {
    context.push("removeAtLocator_0_1");
    IStrategoTerm model = null;
    model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if(term == null)
    {  
      IStrategoTerm failedLocator = null;
      failedLocator = locator;
      term = errf_0_1.instance.invoke(context, failedLocator, editor_2.const470);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
