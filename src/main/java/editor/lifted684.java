/*
 * Splits a pair into its two elements and passes them to flatten$Ref$Table_0_1, returning its
 * result or failing when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted684 extends Strategy
{ 
  public static final lifted684 instance = new lifted684();

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    IStrategoTerm t_17 = null;
    IStrategoTerm t_18 = null;
    
    // A non-tuple, or a tuple with other than two elements, fails before the call.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
      return null;
    t_17 = term.getSubterm(0);
    t_18 = term.getSubterm(1);
    term = flatten$Ref$Table_0_1.instance.invoke(context, t_17, t_18);
    if(term == null) 
      return null;
    return term;
  }
}
