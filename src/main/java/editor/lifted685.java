/*
 * Reports the input at severity constCritical0, with message const137 and the term bound in d_326,
 * through log_0_3. It then calls exit_0_0 on the result of log_0_3.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted685 extends Strategy
{ 
  /**
   * This is read unguarded, so it must be assigned before invoke runs.
   */
  TermReference d_326;

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    IStrategoTerm t_19 = null;
    IStrategoTerm t_104 = null;
    IStrategoTerm t_105 = null;
    
    t_105 = term;
    t_104 = editor_2.constCritical0;
    t_19 = t_105;
    term = log_0_3.instance.invoke(context, t_19, t_104, editor_2.const137, d_326.value);
    if(term == null) 
      return null;
    // The null check and return after exit_0_0 matter only if that call returns normally rather
    // than ending the run.
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) 
      return null;
    return term;
  }
}
