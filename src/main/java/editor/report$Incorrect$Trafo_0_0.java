/*
 * Ignores its input term and returns what errf_0_1 yields for const2 with const538 as its term
 * argument. It fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report$Incorrect$Trafo_0_0 extends Strategy 
{ 
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm current = null;
    context.push("reportIncorrectTrafo_0_0");
    current = editor_2.const2;
    term = errf_0_1.instance.invoke(context, current, editor_2.const538);
    // A null from errf_0_1 is passed on as failure after the frame is popped.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
