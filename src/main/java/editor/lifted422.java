/*
 * Converts the input with string$To$S$Q$L$String_0_0 and, on success, returns a four-element list
 * holding the values of h_227, i_227 and j_227 followed by the converted term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted422 extends Strategy 
{ 
  TermReference h_227;
  TermReference i_227;
  TermReference j_227;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm current = null;
    IStrategoTerm converted = null;
    current = string$To$S$Q$L$String_0_0.instance.invoke(context, original);
  if (current != null)    { 
    converted = current;
    // current goes back to the input, yet only converted enters the list built below.
    current = original;
  // Any unset reference makes this fail; for example, values A, B, C with converted S produce [A,
  // B, C, S].
  if (h_227.value != null && i_227.value != null && j_227.value != null)    { 
    current = termFactory.makeListCons(h_227.value, termFactory.makeListCons(i_227.value, termFactory.makeListCons(j_227.value, termFactory.makeListCons(converted, (IStrategoList)editor_2.constNil0))));
    return current;
     } }
    return null;
  }
}
