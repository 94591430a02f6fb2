/*
 * Reports the input at severity constCritical0, with message const145 and the term bound in a_327,
 * through log_0_3, then calls exit_0_0 on log's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted689 extends Strategy
{ 
  /**
   * This is read unguarded, so it must be assigned before invoke runs.
   */
  TermReference a_327;

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    IStrategoTerm t_115 = null;
    IStrategoTerm t_116 = null;
    IStrategoTerm t_117 = null;
    
    t_117 = term;
    t_116 = editor_2.constCritical0;
    t_115 = t_117;
    term = log_0_3.instance.invoke(context, t_115, t_116, editor_2.const145, a_327.value);
    if(term == null) 
      return null;
    // What follows exit_0_0 matters only if that call returns normally rather than ending the run.
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) 
      return null;
    return term;
  }
}
