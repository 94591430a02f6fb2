/*
 * Finds the location of the input term's parent. remove$Last$Step drops the last step of the path
 * y_672, and get$Location resolves the shortened path against the original input term. The same
 * two-step attempt runs up to three times, each time from the saved input, and the strategy fails
 * only when the third attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_672)
  { 
    context.push("getParentLocation_0_1");
    // Kept so that each later attempt starts again from the unchanged input term.
    IStrategoTerm savedTerm = term;
    IStrategoTerm c_338 = null;
    c_338 = term;
    term = remove$Last$Step_0_0.instance.invoke(context, y_672);
    if(term != null)
    {
      term = get$Location_0_1.instance.invoke(context, c_338, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = savedTerm;
    IStrategoTerm z_337 = null;
    z_337 = term;
    term = remove$Last$Step_0_0.instance.invoke(context, y_672);
    if(term != null)
    {
      term = get$Location_0_1.instance.invoke(context, z_337, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = savedTerm;
    IStrategoTerm w_337 = null;
    w_337 = term;
    term = remove$Last$Step_0_0.instance.invoke(context, y_672);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The location is resolved against the input term taken before remove$Last$Step replaced term.
    term = get$Location_0_1.instance.invoke(context, w_337, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
