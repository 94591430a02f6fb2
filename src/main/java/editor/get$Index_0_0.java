/*
 * Returns the current index from $Top$Index_0_0 and records the next one. add sums the index with
 * editor_2.const0, and dr_set_rule_0_3 stores the pair (const246, sum) as a dynamic rule named
 * const245 under key constCons37. A null from the lookup, the addition or the rule update makes
 * the call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy 
{ 
  public static get$Index_0_0 instance = new get$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("getIndex_0_0");

    IStrategoTerm topIndex = null;
    IStrategoTerm nextIndex = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm current1 = null;
    IStrategoTerm current2 = null;
    IStrategoTerm current = null;

    term = $Top$Index_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      topIndex = term;
      term = termFactory.makeTuple(new IStrategoTerm[] { term, editor_2.const0 });
      term = add_0_0.instance.invoke(context, term);
      if(term != null) 
      {
        nextIndex = term;
        // current1, current2 and current all end up as nextIndex, the term dr_set_rule receives.
        current1 = term;
        ruleName = editor_2.const245;
        current2 = current1;
        ruleKey = editor_2.constCons37;
        current = current2;
        // store the incremented index as a dynamic rule
        term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const246, nextIndex });
        term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
        if(term != null)
        {
          // The caller gets the index read before the increment, not nextIndex.
          term = topIndex;
          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
