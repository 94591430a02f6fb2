/*
 * Delegates to union_1_0 with the current term and the strategy field as its strategy argument,
 * returning its result or failing with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.union_1_0;

final class UnionWithStrategyA extends Strategy  
{ 

  
  Strategy strategy;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    term = union_1_0.instance.invoke(context, term, strategy);
    if(term == null) return null;
    return term;
  }

}
