/*
 * Runs a caller-supplied strategy inside a dynamic-rule scope covering the rule names in
 * editor_2.const493. The strategy, a reference holding refTerm and a fresh empty reference are
 * wrapped in a lifted1046 instance and handed to dr_scope_1_1. Its result or failure is returned
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_scope_1_1;

public class non$R$Conveyor_1_1 extends Strategy 
{ 
  public static non$R$Conveyor_1_1 instance = new non$R$Conveyor_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, final Strategy strategy, final IStrategoTerm refTerm) 
  {
    final TermReference valueRef = new TermReference(refTerm);
    context.push("nonRConveyor_1_1");
    // Created empty on every call, so each invocation hands the lifted strategy a separate
    // reference.
    TermReference tableRef = new TermReference();
    IStrategoTerm ruleNames = null;
    IStrategoTerm original = null;
    original = term;
    ruleNames = editor_2.const493;
    term = original;
    lifted1046 lifted = new lifted1046();
    lifted.m_554 = strategy;
    lifted.f_554 = valueRef;
    lifted.g_554 = tableRef;
    // Run the lifted strategy inside a dynamic rule scope
    term = dr_scope_1_1.instance.invoke(context, term, lifted, ruleNames);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
