/*
 * Builds the (value, type) pair for value$To$String_0_0 and, when that conversion fails, returns
 * what errf_0_1 gives for the same pair with const240, failing only if that call fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class value$To$String_0_1 extends Strategy 
{ 
  public static value$To$String_0_1 instance = new value$To$String_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm value, IStrategoTerm type) 
  { 
    ITermFactory tf = context.getFactory();
    context.push("valueToString_0_1");
    IStrategoTerm pair = tf.makeTuple(new IStrategoTerm[]{value, type});
    IStrategoTerm result = value$To$String_0_0.instance.invoke(context, pair);
    if (result == null)
    {
      // errf_0_1 receives exactly the pair that failed to convert.
      result = errf_0_1.instance.invoke(context, pair, editor_2.const240);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      } 
    } 
    context.popOnSuccess();
    return result;
  }
}
