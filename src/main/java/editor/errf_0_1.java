/*
 * Wraps err_0_1 so that reporting the format message ends in strategy failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy
{ 
  public static errf_0_1 instance = new errf_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm format){
    context.push("errf_0_1");
    IStrategoTerm result=term;
    // Its return value is discarded, so the failure happens even when reporting succeeds.
    err_0_1.instance.invoke(context, result, format);
    // always fails after reporting the message
    context.popOnFailure();
    return null;
  }
}
