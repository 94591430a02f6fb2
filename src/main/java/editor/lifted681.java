/*
 * Splits a pair into its two elements and hands them, with the term bound in c_324, to
 * flatten$Column_0_2, returning that call's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted681 extends Strategy
{ 
  /**
   * This is read without a null check, so it must be assigned before invoke runs.
   */
  TermReference c_324;

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    IStrategoTerm t_2 = null;
    IStrategoTerm t_3 = null;
    
    // Any input other than a 2-tuple fails at once.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
      return null;
    t_2 = term.getSubterm(0);
    t_3 = term.getSubterm(1);
    term = flatten$Column_0_2.instance.invoke(context, t_2, t_3, c_324.value);
    if(term == null) 
      return null;
    return term;
  }
}
