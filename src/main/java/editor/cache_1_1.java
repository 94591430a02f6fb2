/*
 * Memoises the result of a computation strategy for each pair of key and input term. A lookup
 * through $Cache_0_0 on (key, input) is tried first. On a miss the computation runs, and its
 * outcome is recorded with dr_set_rule_0_3 and then used as if it had been looked up. Either way
 * the call succeeds only when the outcome is a pair whose first component is the integer 1, and it
 * returns the second component.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class cache_1_1 extends Strategy 
{ 
  public static cache_1_1 instance = new cache_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy computation, IStrategoTerm key)
  {
    ITermFactory factory = context.getFactory();
    context.push("cache_1_1");

    IStrategoTerm computed = null;
    IStrategoTerm input = null;
    IStrategoTerm stored = null;
    IStrategoTerm result = null;
    input = term;
    IStrategoTerm saved = term;
    term = factory.makeTuple(new IStrategoTerm[]{key, input});
    term = $Cache_0_0.instance.invoke(context, term);
    // On a miss, a failing computation is stored as editor_2.const489 rather than making this
    // strategy fail at once. A failed outcome is therefore recorded just like a successful one.
    if (term == null) {
      // Not cached yet: run the computation and record its outcome as a dynamic rule
      term = saved;
      IStrategoTerm outcome = null;
      IStrategoTerm ruleName = null;
      IStrategoTerm ruleKey = null;
      IStrategoTerm setTerm = null;
      IStrategoTerm setTerm2 = null;
      IStrategoTerm setTerm3 = null;
      IStrategoTerm beforeComputation = null;
      beforeComputation = term;
      term = computation.invoke(context, input);
      if (term == null) {
        term = editor_2.const489;
      } else {
        computed = term;
        term = beforeComputation;
        term = factory.makeTuple(new IStrategoTerm[]{editor_2.const0, computed});
      }
      outcome = term;
      stored = term;
      setTerm = term;
      ruleName = editor_2.const490;
      setTerm2 = setTerm;
      // The rule key is the (key, input) pair carrying the annotations from editor_2.constCons37.
      // The rule value wraps the outcome as (editor_2.const491, outcome).
      term = factory.annotateTerm(factory.makeTuple(new IStrategoTerm[]{key, input}), Term.checkListAnnos(factory, editor_2.constCons37));
      ruleKey = term;
      setTerm3 = setTerm2;
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.const491, stored});
      term = dr_set_rule_0_3.instance.invoke(context, setTerm3, ruleName, ruleKey, term);
      // If recording the rule fails, the whole call fails even though the computation has already
      // run.
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = outcome;
    }
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm status = term.getSubterm(0);
      if (status.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)status).intValue()) {
        result = term.getSubterm(1);
        term = result;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
