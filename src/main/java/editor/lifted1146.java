/*
 * Shared singleton that lifted1145 applies to each list element. It calls $Transformation_3_0 with
 * simplify$A$Path_0_0 as the first strategy argument and the identity strategy _Id as the other
 * two.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

final class lifted1146 extends Strategy 
{ 

  public static final lifted1146 instance = new lifted1146();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = $Transformation_3_0.instance.invoke(context, current, simplify$A$Path_0_0.instance, _Id.instance, _Id.instance);
    if(current == null) return null;
    return current;
  }
}
