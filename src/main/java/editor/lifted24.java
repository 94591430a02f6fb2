/*
 * Applies MaxCardinality to the current term inside try, so a failing MaxCardinality returns the
 * term unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted24 extends Strategy 
{ 

  public static final lifted24 instance = new lifted24();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = try_1_0.instance.invoke(context, current, MaxCardinality.instance);
    if(current == null) return null;
    return current;
  }
}
