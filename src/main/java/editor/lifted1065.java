/*
 * Acts as a filter. It builds the pair (d_561, term) and passes it to is-Super with b_561 as the
 * term argument. On success it discards is-Super's result and returns the original term; on
 * failure it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1065 extends Strategy 
{ 
  TermReference b_561;
  TermReference d_561;

  // where(<is-Super(|b_561)> (d_561, <id>)) : keeps the types of which d_561 is a super type
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm subtype = current;
    // Both references must already be bound by the enclosing code; otherwise the filter fails.
    if(d_561.value == null || b_561.value == null)
      return null;
    current = factory.makeTuple(d_561.value, subtype);
    current = is$Super_0_1.instance.invoke(context, current, b_561.value);
    if(current == null)
      return null;
    current = subtype;
    return current;
  }
}
