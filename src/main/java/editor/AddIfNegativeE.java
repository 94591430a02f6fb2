/*
 * Stateless singleton strategy that calls add$If$Negative_0_1 on the current term with the fixed
 * term editor_2.const118 as its argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AddIfNegativeE extends Strategy
{ 
  public static final AddIfNegativeE instance = new AddIfNegativeE();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    current = add$If$Negative_0_1.instance.invoke(context, current, editor_2.const118);
    // A null result means failure, and it is passed straight back to the caller unchanged.
    if(current == null) {
      return null;
    }
    return current;
  }
}
