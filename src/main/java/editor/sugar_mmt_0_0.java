/*
 * Runs two topdown traversals in a fixed order: first with lifted713 over the input, then with
 * lifted715 over the first pass's result. Topdown applies its strategy at each node before its
 * children, and failure of either pass fails the whole call with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_0_0 extends Strategy 
{ 
  public static sugar_mmt_0_0 instance = new sugar_mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("sugar_mmt_0_0");
    
    strategy: 
    {
      term = topdown_1_0.instance.invoke(context, term, lifted713.instance);
      if(term != null)
      {
        term = topdown_1_0.instance.invoke(context, term, lifted715.instance);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
