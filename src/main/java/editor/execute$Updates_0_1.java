/*
 * Applies updates to the current term by calling conveyor_1_1 with the updates,
 * coneyor$Based$Update_0_0 and the term. The same call is tried up to five times, and the first
 * result is returned. If all five fail, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates) 
  {
    context.push("executeUpdates_0_1");
    IStrategoTerm original = term;
    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);

    if(!(term == null))
    {
      context.popOnSuccess();
      return term;
    }
    // A failed call leaves term null, so each retry starts again from the untouched input term.
    term = original;
    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);

    if(!(term == null))
    {
      context.popOnSuccess();
      return term;
    }
    term = original;
    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);

    if(!(term == null))
    {
      context.popOnSuccess();
      return term;
    }
    term = original;
    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);

    if(!(term == null))
    {
      context.popOnSuccess();
      return term;
    }
    term = original;
    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);

    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
