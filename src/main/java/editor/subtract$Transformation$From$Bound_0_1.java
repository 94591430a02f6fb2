/*
 * Computes weight_0_0 of the input and passes the pair (bound, weight) to the library strategy
 * divr_0_0, returning its result. If either step fails, the same two steps run once more from the
 * saved input, and a second failure fails the call with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    
    final IStrategoTerm input = term;
    term = weight_0_0.instance.invoke(context, term);
    if (term != null)
    { 
      // bound is the first element of the pair and the weight the second; divr_0_0 receives them
      // in that order.
      term = termFactory.makeTuple(new IStrategoTerm[] { bound, term });
      term = divr_0_0.instance.invoke(context, term);
      if (term != null)
      { 
        context.popOnSuccess();
        return term;
      } 
    } 
    // A failed call leaves null in term, so the input is restored before the retry.
    term = input;
    term = weight_0_0.instance.invoke(context, term);
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    term = termFactory.makeTuple(new IStrategoTerm[] { bound, term });
    term = divr_0_0.instance.invoke(context, term);
    // A failure of weight_0_0 or divr_0_0 on the second try is final.
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  } 
}
