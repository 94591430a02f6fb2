/*
 * Emits a debug_1_0 message on const2 using lifted1007, then hands back the incoming term
 * unchanged. It fails only when the debug call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$End_0_0 extends Strategy 
{ 
  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    context.push("reportEnd_0_0");
    input = term;
    term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1007.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The debug result is dropped so callers see their own term again.
    term = input;
    context.popOnSuccess();
    return term;
  }
}
