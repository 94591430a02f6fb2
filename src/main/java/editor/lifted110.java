/*
 * Wraps lifted111 in try, so the input comes back unchanged when lifted111 fails; each call builds
 * a fresh lifted111 carrying this object's constructor reference and body strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted110 extends Strategy 
{ 

  TermReference constructor;
   Strategy body; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted111 local0;
    // Passing the same TermReference object lets a constructor that lifted111 binds stay visible
    // to whoever holds this reference.
    local0 = new lifted111();
    local0.body = body;
    local0.constructor = constructor;
    IStrategoTerm try_0_0 = try_1_0.instance.invoke(context, term, local0);
    if(try_0_0 == null)
      return null;
    else
      term = try_0_0;
    return term;
  }
}
