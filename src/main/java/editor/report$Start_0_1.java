/*
 * Runs debug_1_0 on const2 with a ConcatStringsA strategy carrying the caller's value argument,
 * then returns the incoming term unchanged. It fails only when the debug call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy 
{ 
  public static report$Start_0_1 instance = new report$Start_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm value)
  {
    TermReference valueRef = new TermReference(value);
    IStrategoTerm input = null;
    context.push("reportStart_0_1");
    input = term;
    term = editor_2.const2;
    ConcatStringsA lifted = new ConcatStringsA();
    // ConcatStringsA receives the value only through its item field, so the value is wrapped in a
    // TermReference and set before debug_1_0 runs it.
    lifted.item = valueRef;
    term = debug_1_0.instance.invoke(context, term, lifted);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = input;
    context.popOnSuccess();
    return term;
  }
}
