/*
 * Yields a term's weight, reading it from the annotation when get$Weight$From$Anno_0_0 succeeds
 * and otherwise computing it from the same original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 
  public static weight_0_0 instance = new weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("weight_0_0");
    IStrategoTerm t= term;
    term = get$Weight$From$Anno_0_0.instance.invoke(context, term);
    
    if(term == null) {
      // The failed lookup left term null, so the saved input is restored first.
      term = t;
      term = compute$Weight_0_0.instance.invoke(context, term);
      
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
