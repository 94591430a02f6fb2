/*
 * Tests a string term for the prefix given by editor_2.const126. If string_starts_with_0_1
 * succeeds, it returns the input term itself rather than that call's result; otherwise it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy 
{ 
  public static underscored_0_0 instance = new underscored_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    context.push("underscored_0_0");
    
    IStrategoTerm t = original;
    
    t = string_starts_with_0_1.instance.invoke(context, original, editor_2.const126);
    if(t == null)
    { 
      t = string_starts_with_0_1.instance.invoke(context, original, editor_2.const126);
      if(t == null)
      { 
        // Pops the frame pushed on entry, so a failure leaves the context stack balanced.
        context.popOnFailure();
        return null;
      }
    }
    
    // only checks the prefix; the input itself is returned
    t = original;
    
    context.popOnSuccess();
    return t;
  }
}
