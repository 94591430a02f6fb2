/*
 * Strategy that takes a pair (table, argument) and returns the result of flatten$Table_0_1 run on
 * the table, with the argument passed as its term parameter.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class FlattenTableStep extends Strategy
{ 
  public static final FlattenTableStep instance = new FlattenTableStep();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm table;
    IStrategoTerm argument;
    // Any input other than a 2-tuple, such as a list or a 3-tuple, fails without calling
    // flatten$Table_0_1.
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2) {
      table = current.getSubterm(0);
      argument = current.getSubterm(1);
      current = flatten$Table_0_1.instance.invoke(context, table, argument);
      if(current != null) {
        return current;
      }
    }
    return null;
  }
}
