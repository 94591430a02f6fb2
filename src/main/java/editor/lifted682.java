/*
 * Takes the first element of a list term and accepts it only if underscored_0_0 fails on it. The
 * element is then passed through a chain of noteq_0_1 steps against const133 to const136 and the
 * string "Meta". The result of the last step is returned, and a null at any point means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class lifted682 extends Strategy
{ 
  public static final lifted682 instance = new lifted682();

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    IStrategoTerm t_6 = null;
    IStrategoTerm t_13 = null;
    IStrategoTerm t_14 = null;
    IStrategoTerm t_15 = null;
    IStrategoTerm t_16 = null;
    
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null) 
      return null;
    t_6 = term;
    // This test is inverted: if underscored_0_0 succeeds on the element, this strategy fails.
    term = underscored_0_0.instance.invoke(context, term);
    if(term != null) 
      return null;
    // Restores the saved element, because the failed underscored_0_0 call left term null.
    term = t_6;
    t_13 = term;
    // Each noteq_0_1 step receives the previous step's result, so their order only matters for
    // which one fails first.
    term = noteq_0_1.instance.invoke(context, t_13, editor_2.const133);
    if(term == null) 
      return null;
    t_14 = term;
    term = noteq_0_1.instance.invoke(context, t_14, editor_2.const134);
    if(term == null) 
      return null;
    t_15 = term;
    term = noteq_0_1.instance.invoke(context, t_15, editor_2.const135);
    if(term == null) 
      return null;
    t_16 = term;
    term = noteq_0_1.instance.invoke(context, t_16, editor_2.const136);
    if(term == null) 
      return null;
    // the Meta table, where this tool stores the m3 model, holds no references either
    term = noteq_0_1.instance.invoke(context, term, context.getFactory().makeString("Meta"));
    if(term == null) 
      return null;
    return term;
  }
}
