package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** try(combineIndexStepF): merges two trailing index steps of a path into one, leaving other paths as they are. */
public class combine$Index$Step_0_0 extends Strategy 
{ 
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("combineIndexStep_0_0");
    IStrategoTerm original = term;
    term = combine$Index$Step$F_0_0.instance.invoke(context, term);
    if(term == null)
      term = original;
    context.popOnSuccess();
    return term;
  }
}
