/*
 * Converts the input with string$To$S$Q$L$String_0_0 and, on success, returns a four-element list
 * holding the values of r_225, s_225 and t_225 followed by the converted term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted427 extends Strategy 
{ 
  TermReference r_225;
  TermReference s_225;
  TermReference t_225;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm current = null;
    IStrategoTerm converted = null;
    current = string$To$S$Q$L$String_0_0.instance.invoke(context, original);
  if (current != null)    { 
    converted = current;
    // current is reset to the input, but only converted goes into the list built below.
    current = original;
  // Fails unless all three references hold values; for example, A, B, C with converted S yield [A,
  // B, C, S].
  if (r_225.value != null && s_225.value != null && t_225.value != null)    { 
    current = termFactory.makeListCons(r_225.value, termFactory.makeListCons(s_225.value, termFactory.makeListCons(t_225.value, termFactory.makeListCons(converted, (IStrategoList)editor_2.constNil0))));
    return current;
     } }
    return null;
  }
}
