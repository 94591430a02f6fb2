/*
 * Takes the first element of a list term and passes it through three noteq_0_1 steps, against
 * const82, const123 and const124, returning the last step's result; a null from any step makes the
 * whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class lifted679 extends Strategy
{ 
  public static final lifted679 instance = new lifted679();

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    IStrategoTerm t_5 = null;
    IStrategoTerm t_8 = null;
    IStrategoTerm t_9 = null;
    
    // getfirst_1_0 with _Id yields the first element of a non-empty list; an empty list or a
    // non-list input fails here.
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null) 
      return null;
    t_5 = term;
    // Each step is fed the previous step's result, not the original element.
    term = noteq_0_1.instance.invoke(context, t_5, editor_2.const82);
    if(term == null) 
      return null;
    t_8 = term;
    term = noteq_0_1.instance.invoke(context, t_8, editor_2.const123);
    if(term == null) 
      return null;
    t_9 = term;
    term = noteq_0_1.instance.invoke(context, t_9, editor_2.const124);
    if(term == null) 
      return null;
    return term;
  }
}
