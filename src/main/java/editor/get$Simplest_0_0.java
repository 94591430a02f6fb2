/*
 * Selects one element of a list by weight. Each element is mapped through weight_0_0, get$Highest
 * is applied to the list of weights, and its result is used with index as a position into the
 * original list. The weight list and the input list must therefore line up element for element.
 * Input that is not a list fails at is_list. The whole sequence is tried twice from the saved
 * input, and a second failure ends the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm savedTerm = term;
    IStrategoTerm b_548 = null;
    IStrategoTerm c_548 = null;
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // c_548 keeps the original list, because after map term holds the weights instead.
      c_548 = term;
      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if(term != null)
      {
        term = get$Highest_0_0.instance.invoke(context, term);
        if(term != null)
        {
          b_548 = term;
          term = c_548;
          // index takes the pair (position, list) and counts from one. Example: for weights [3, 7,
          // 5], if get$Highest yields 2, the second input element is returned.
          term = termFactory.makeTuple(new IStrategoTerm[]{b_548, term});
          term = index_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = savedTerm;
    IStrategoTerm v_547 = null;
    IStrategoTerm w_547 = null;
    // Second attempt, restarted from the saved input. Here each failing step pops the frame and
    // returns null.
    term = is_list_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    w_547 = term;
    term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = get$Highest_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    v_547 = term;
    term = w_547;
    term = termFactory.makeTuple(new IStrategoTerm[]{v_547, term});
    term = index_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
