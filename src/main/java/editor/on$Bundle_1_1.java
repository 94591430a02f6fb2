/*
 * Wraps the given strategy and reference value in a lifted1040 helper and applies it through
 * $Model_1_0 to the current term. It returns that result, or fails with null when $Model_1_0
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class on$Bundle_1_1 extends Strategy 
{ 
  public static on$Bundle_1_1 instance = new on$Bundle_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current_term, Strategy strategy, IStrategoTerm ref_value) {
    // The value is held in a TermReference, the type that the helper's k_550 field takes.
    TermReference valueRef = new TermReference(ref_value);
    context.push("onBundle_1_1");
    lifted1040 bundleStrategy = new lifted1040();
    bundleStrategy.l_550 = strategy;
    bundleStrategy.k_550 = valueRef;
    current_term = $Model_1_0.instance.invoke(context, current_term, bundleStrategy);
    if(current_term==null)
    {
      // The frame pushed above is popped on both paths, so the context's stack stays balanced.
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return current_term;
  }
}
