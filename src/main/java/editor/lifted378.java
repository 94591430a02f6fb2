/*
 * Converts the input with string$To$S$Q$L$String_0_0 and, on success, returns a four-element list
 * holding the three referenced values followed by the converted term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted378 extends Strategy 
{ 
  TermReference j_229;
  TermReference k_229;
  TermReference l_229;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm current = null;
    IStrategoTerm converted = null;
    current = string$To$S$Q$L$String_0_0.instance.invoke(context, original);
  if (current != null)    { 
    converted = current;
    // current is reset to the input, but only converted is used in the list built below.
    current = original;
  // Fails if j_229, k_229 or l_229 holds no value; for example, values A, B, C and converted S
  // give [A, B, C, S].
  if (j_229.value != null && k_229.value != null && l_229.value != null)    { 
    current = termFactory.makeListCons(j_229.value, termFactory.makeListCons(k_229.value, termFactory.makeListCons(l_229.value, termFactory.makeListCons(converted, (IStrategoList)editor_2.constNil0))));
    return current;
     } }
    return null;
  }
}
