/*
 * Looks up the input's attributes with get$Atts using attsArg, then runs conveyor_1_1 on that
 * result with the given strategy and term argument. A failure (null) at either step pops the trace
 * frame and fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class att$Conveyor_1_2 extends Strategy 
{ 
 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy conveyorStrategy, IStrategoTerm conveyorArg, IStrategoTerm attsArg){
    context.push("attConveyor_1_2");
    term = get$Atts_0_1.instance.invoke(context, term, attsArg);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = conveyor_1_1.instance.invoke(context, term, conveyorStrategy, conveyorArg);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
