/*
 * Collects, through collect_all, the subterms of the input on which lifted1107 succeeds;
 * lifted1107 evaluates the shared strategy term on each subterm it is given.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1106 extends Strategy 
{ 

  TermReference strategy;
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1107 local0;
    // The same strategy reference is handed on, so lifted1107 sees whatever value it holds at call
    // time.
    local0 = new lifted1107();
    local0.strategy = strategy;
    IStrategoTerm collect_all_0_1 = collect_all_1_0.instance.invoke(context, term, local0);
    // A failure of collect_all propagates as null.
    if(collect_all_0_1 == null)
      return null;
    else
      term = collect_all_0_1;
    return term;
  }
}
