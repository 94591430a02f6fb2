/*
 * Applies rewrite$Singular$Tuple$In$Some_0_0 once at the root through try_1_0, so an input it does
 * not rewrite comes back unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted690 extends Strategy
{ 
  public static final lifted690 instance = new lifted690();

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    
    // try_1_0 falls back to the unchanged input when the rewrite fails.
    term = try_1_0.instance.invoke(context, term, rewrite$Singular$Tuple$In$Some_0_0.instance);
    if(term == null) 
      return null;
    return term;
  }
}
