/*
 * Applies desugar_globalization_0_0 once at the root through try_1_0, so an input it does not
 * rewrite is returned unchanged rather than failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted719 extends Strategy
{ 
  public static final lifted719 instance = new lifted719();

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    
    // try_1_0 supplies the input itself whenever the inner strategy fails.
    term = try_1_0.instance.invoke(context, term, desugar_globalization_0_0.instance);
    if(term == null) 
      return null;
    return term;
  }
}
