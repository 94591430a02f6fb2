/*
 * Walks the whole term top-down, applying TryAddSourceAnnotation at each node before visiting the
 * children of the rewritten node, and returns the rewritten term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class add$Source$Annotations_0_0 extends Strategy 
{ 
  public static add$Source$Annotations_0_0 instance = new add$Source$Annotations_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm strategoTerm) 
  {
    context.push("addSourceAnnotations_0_0");
    
    // topdown_1_0 fails if TryAddSourceAnnotation fails at any node it visits, and this strategy
    // then returns null.
    strategoTerm = topdown_1_0.instance.invoke(context, strategoTerm, TryAddSourceAnnotation.instance);
    if (strategoTerm != null)
    {
      context.popOnSuccess();
      return strategoTerm;
    }
    context.popOnFailure();
    return null;
  }

}
