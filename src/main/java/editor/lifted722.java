/*
 * Left choice: tries desugar$Rename_0_0 and, if that fails, desugar$Add$Super_0_0 on the same
 * input, returning the first success or null if both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted722 extends Strategy
{ 
  public static final lifted722 instance = new lifted722();

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    IStrategoTerm t_4 = null;
    
    // The input is saved because a failed first attempt leaves term null, and the second attempt
    // needs the original.
    t_4 = term;
    term = desugar$Rename_0_0.instance.invoke(context, term);
    if(term != null) 
      return term;
    term = desugar$Add$Super_0_0.instance.invoke(context, t_4);
    if(term != null) 
      return term;
    return null;
  }
}
