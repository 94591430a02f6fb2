/*
 * Three-step strategy chain: getfirst_1_0 with the identity strategy picks an element of the
 * current term, underscored_0_0 is applied to it, and noteq_0_1 compares the result with
 * editor_2.const121. If any step returns null, the whole strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class FirstUnderscoredNotEqual extends Strategy
{ 
  public static final FirstUnderscoredNotEqual instance = new FirstUnderscoredNotEqual();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Because _Id succeeds on every element, the first element is taken, and an empty list fails.
    current = getfirst_1_0.instance.invoke(context, current, _Id.instance);
    if(current != null)
    {
      current = underscored_0_0.instance.invoke(context, current);
      if(current != null)
      {
        current = noteq_0_1.instance.invoke(context, current, editor_2.const121);
        if(current != null) {
          return current;
        }
      }
    }
    return null;
  }
}
