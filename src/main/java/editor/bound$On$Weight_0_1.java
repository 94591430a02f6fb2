/*
 * Acts as a filter: it runs weight_0_0 on the input, compares that result with the bound through
 * gt_0_0, and on success returns the untouched input rather than the weight. The context frame
 * pushed on entry is popped exactly once on each exit path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{
   public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

   // Succeeds with the input term when its weight is greater than the bound
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound) {
  ITermFactory factory = context.getFactory();
  context.push("boundOnWeight_0_1");
  IStrategoTerm originalTerm = term;
  {
    // Works on a separate variable so originalTerm stays available for the return and for the
    // second attempt.
    IStrategoTerm current = originalTerm;
    current = weight_0_0.instance.invoke(context, current);
  if(current != null) {
    // gt_0_0 takes a pair, so the weight and the bound are packed as (weight, bound); for weight 5
    // and bound 3, the pair (5, 3) passes and the input term is returned.
    current = factory.makeTuple(new IStrategoTerm[]{current, bound});
    current = gt_0_0.instance.invoke(context, current);
  if(current != null) {
    context.popOnSuccess();
    return originalTerm;
  }
  }
  }
  // Second alternative repeats the same check
  {
    IStrategoTerm current = originalTerm;
    current = weight_0_0.instance.invoke(context, current);
  // Either failure here ends the strategy with null, since no further alternative remains.
  if(current == null) {
    context.popOnFailure();
    return null;
  }
    current = factory.makeTuple(new IStrategoTerm[]{current, bound});
    current = gt_0_0.instance.invoke(context, current);
  if(current == null) {
    context.popOnFailure();
    return null;
  }
    context.popOnSuccess();
    return originalTerm;
  }
  }
}
