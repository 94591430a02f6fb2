/*
 * Runs seven lifted strategies in a fixed order, each wrapped in try and each applied to the
 * unchanged input original. The input itself is then returned. The term results of the individual
 * calls are discarded, so only their side effects remain. Since try turns a failure into identity,
 * a failing strategy does not stop the ones after it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class editor_0_0 extends Strategy
{ 
  public static editor_0_0 instance = new editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("editor_0_0");
    IStrategoTerm original = term;
    term = try_1_0.instance.invoke(context, original, lifted1155.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = try_1_0.instance.invoke(context, original, lifted1156.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = try_1_0.instance.invoke(context, original, lifted1157.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = try_1_0.instance.invoke(context, original, lifted1158.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = try_1_0.instance.invoke(context, original, lifted1159.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = try_1_0.instance.invoke(context, original, lifted1160.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = try_1_0.instance.invoke(context, original, lifted1161.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    // Returns original rather than term, so the input passes through unchanged whatever the seven
    // calls produced.
    context.popOnSuccess();
    return original;
  }
}
