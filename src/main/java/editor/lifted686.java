/*
 * Returns the first element of a list term through getfirst_1_0 with the identity strategy; an
 * empty list or a non-list input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class lifted686 extends Strategy
{ 
  public static final lifted686 instance = new lifted686();

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null) 
      return null;
    return term;
  }
}
