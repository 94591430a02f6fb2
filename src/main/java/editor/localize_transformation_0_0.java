/*
 * Localizes transformations by handing lifted727 to the library's list top-down traversal,
 * failing, with the frame popped as a failure, whenever that traversal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.listtd_1_0;

public class localize_transformation_0_0 extends Strategy 
{ 
  public static localize_transformation_0_0 instance = new localize_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    
    context.push("localize_transformation_0_0");
    
    term = listtd_1_0.instance.invoke(context, term, lifted727.instance);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
