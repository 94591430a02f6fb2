/*
 * Strategy that passes the result of get$Att$Ann$Value_0_1, given the input and a fixed constant,
 * to collation2schema_0_0. If either step fails, it applies default$Collation_0_0 to the original
 * input instead, and it fails only when that fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 

  public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original) 
  {
    context.push("m3Collation2schema_0_0");
    IStrategoTerm current = get$Att$Ann$Value_0_1.instance.invoke(context, original, editor_2.const433);
    if(current == null || (current = collation2schema_0_0.instance.invoke(context, current)) == null) {
      // no usable collation annotation: fall back to the default collation of the original term
      current = default$Collation_0_0.instance.invoke(context, original);
      // The frame pushed above is popped exactly once on each exit, by popOnFailure here or
      // popOnSuccess below.
      if(current == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return current;
  }
}
