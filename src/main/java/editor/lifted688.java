/*
 * Records a dynamic rule named const142 that maps the input term to the pair (const143, value of
 * u_326), then returns the input unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

final class lifted688 extends Strategy
{ 
  TermReference u_326;

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    ITermFactory termFactory = context.getFactory();
    
    IStrategoTerm t_20 = null;
    IStrategoTerm t_21 = null;
    IStrategoTerm t_22 = null;
    IStrategoTerm t_23 = null;
    IStrategoTerm t_24 = null;
    IStrategoTerm t_25 = null;
    
    t_20 = term;
    t_21 = term;
    t_23 = term;
    t_22 = editor_2.const142;
    term = t_23;
    t_24 = t_23;
    // If u_326 is unbound, no rule is stored and the strategy fails.
    if(u_326.value == null) 
      return null;
    t_25 = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const143, u_326.value});
    // The arguments are the current term, the rule name, the key and the value; the key is the
    // input term itself.
    term = dr_set_rule_0_3.instance.invoke(context, t_24, t_22, t_20, t_25);
    if(term == null) 
      return null;
    // The rule call's own result is discarded, so callers receive the original input.
    term = t_21;
    return term;
  }
}
