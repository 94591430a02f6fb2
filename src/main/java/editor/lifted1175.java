/*
 * Runs gterm2sql$Helper on the current term with the value of e_597 as its term argument. An
 * unbound e_597 or a failing helper yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1175 extends Strategy 
{ 
  TermReference e_597;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    if(e_597.value == null)
      return null;
    current = gterm2sql$Helper_0_1.instance.invoke(context, current, e_597.value);
    if(current == null)
      return null;
    return current;
  }
}
