/*
 * Folds a list from left to right into one accumulator, held in the dynamic rule NRCr rather than
 * in a Java variable. The rule is first set to f_554. For each element, m_554 gets the pair
 * (element, accumulator), and its result becomes the new rule value. After the loop, the final
 * value is looked up and bound to or matched against g_554.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

final class lifted1046 extends Strategy 
{ 
  Strategy m_554;
  TermReference f_554;
  TermReference g_554;

  // The conveyor without recursion, its accumulator kept in the dynamic rule NRCr:
  // rules(NRCr: _ -> f_554); map(\x -> x where <m_554> (x, <NRCr>) => acc; rules(NRCr: _ -> acc)\); NRCr => g_554
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm list = current;
    // An unbound start value or a non-list input fails before any rule is set.
    if(f_554.value == null || list.getTermType() != IStrategoTerm.LIST)
      return null;
    if(setRule(context, current, f_554.value) == null)
      return null;
    for(IStrategoTerm elements = list; !((IStrategoList)elements).isEmpty(); elements = ((IStrategoList)elements).tail())
    { 
      // For example, with [1, 2] and f_554 bound to 0, the rule holds 0, then m(1, 0), then m(2,
      // m(1, 0)), and that last value is the result.
      IStrategoTerm accumulator = lookupRule(context, current);
      if(accumulator == null)
        return null;
      accumulator = m_554.invoke(context, termFactory.makeTuple(((IStrategoList)elements).head(), accumulator));
      if(accumulator == null)
        return null;
      if(setRule(context, current, accumulator) == null)
        return null;
    }
    current = lookupRule(context, current);
    if(current == null)
      return null;
    if(g_554.value == null)
      g_554.value = current;
    else if(g_554.value != current && !g_554.value.match(current))
      return null;
    return current;
  }

  private static IStrategoTerm setRule(Context context, IStrategoTerm current, IStrategoTerm value)
  { 
    // The value is stored paired with const494, under rule name const493 and key constCons37;
    // lookupRule reads it back with the same name and key.
    IStrategoTerm rule = context.getFactory().makeTuple(editor_2.const494, value);
    return dr_set_rule_0_3.instance.invoke(context, current, editor_2.const493, editor_2.constCons37, rule);
  }

  private static IStrategoTerm lookupRule(Context context, IStrategoTerm current)
  { 
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, current, editor_2.const493, editor_2.constCons37);
    // An empty lookup list, meaning the rule is not set, fails; only the list head is passed to
    // aux_$N$R$Cr_0_2 to produce the value.
    if(values == null || values.getTermType() != IStrategoTerm.LIST || ((IStrategoList)values).isEmpty())
      return null;
    return aux_$N$R$Cr_0_2.instance.invoke(context, ((IStrategoList)values).head(), current, current);
  }
}
