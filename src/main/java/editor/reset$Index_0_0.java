/*
 * Records a rule through the Stratego library's dynamic-rule setter dr_set_rule_0_3 and returns
 * the input term unchanged. No argument depends on the input, so every call passes the same four
 * terms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy 
{ 
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm value = null;
    IStrategoTerm tupleValue = null;
    IStrategoTerm firstArg = null;
    IStrategoTerm temp = null;
    IStrategoTerm initial = null;
    IStrategoTerm current = null;
    context.push("resetIndex_0_0");
    input = term;
    value = editor_2.const26;
    tupleValue = editor_2.const26;
    initial = value;
    firstArg = editor_2.const245;
    // The assignments around here settle on current = const26, firstArg = const245, temp =
    // constCons37 and tupleValue = (const246, const26), the four terms passed to dr_set_rule_0_3.
    temp = initial;
    value = editor_2.constCons37;
    current = temp;
    temp = value;
    tupleValue = factory.makeTuple(editor_2.const246, tupleValue);
    value = dr_set_rule_0_3.instance.invoke(context, current, firstArg, temp, tupleValue);
    // Only a failed rule update makes the strategy fail. On success its result is discarded and
    // input is returned.
    if(value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = input;
    context.popOnSuccess();
    return term;
  }
}
