/*
 * Splits a pair and converts its first element with string$To$S$Q$L$String_0_0. It returns a list
 * that places the converted first element and the raw second element between constant terms from
 * editor_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted430 extends Strategy 
{ 
  public static final lifted430 instance = new lifted430();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm current = null;
    IStrategoTerm converted = null;
    current = fst_0_0.instance.invoke(context, original);
  if (current != null)    { 
    current = string$To$S$Q$L$String_0_0.instance.invoke(context, current);
  if (current != null)    { 
    converted = current;
    // current holds the converted value at this point, so it is reset to the whole pair for snd to
    // read.
    current = original;
    current = snd_0_0.instance.invoke(context, current);
  if (current != null)    { 
    // For pair (N, V) where N converts to S, the result is [const68, S, const67, V] followed by
    // the elements of constCons16.
    current = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(converted, termFactory.makeListCons(editor_2.const67, termFactory.makeListCons(current, (IStrategoList)editor_2.constCons16))));
    return current;
     } } }
    return null;
  }
}
