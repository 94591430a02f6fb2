/*
 * Shared singleton that uses map_1_0 to apply lifted1146 to each element of the current list. If
 * lifted1146 fails on any element, the whole map fails and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1145 extends Strategy 
{ 

  public static final lifted1145 instance = new lifted1145();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = map_1_0.instance.invoke(context, current, lifted1146.instance);
    if(current == null) return null;
    return current;
  }
}
