/*
 * Sets the current weight bound to the given weight, prints that weight through debug, then
 * derives a transformation from the tuple (id1, id2). Failure of any of the three steps fails the
 * whole strategy with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm id1, IStrategoTerm id2, IStrategoTerm weight) {
    ITermFactory factory = context.getFactory();
    context.push("weighedDT_0_3");
    // The incoming term is discarded: the weight is the subject of both the bound setter and the
    // debug call.
    term = weight;
    term = set$Weight$Bound_0_0.instance.invoke(context, term);
    
    if(term != null) {
      term = weight;
      term = debug_1_0.instance.invoke(context, term, ReturnConst471.instance);
      
      if(term != null) {
        // The derivation sees only the pair of ids, so the weight affects it only through the
        // bound set above.
        term = factory.makeTuple(new IStrategoTerm[]{id1, id2});
        term = derive$Transformation_0_0.instance.invoke(context, term);
        
        if(term != null) {
          context.popOnSuccess();
          return term;
        } else {
          context.popOnFailure();
          return null;
        }
      } else {
        context.popOnFailure();
        return null;
      }
    } else {
      context.popOnFailure();
      return null;
    }
  }
}
