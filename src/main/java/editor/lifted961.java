/*
 * Formats a four-element list into one string by interleaving its elements with separator
 * constants and concatenating them.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted961 extends Strategy 
{ 

  public static final lifted961 instance = new lifted961();

  // \[id, t, n, v] -> <concat-strings> ["(", id, ",", t, ",", n, ",", v, ")"]\
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm id = null;
    IStrategoTerm type = null;
    IStrategoTerm name = null;
    IStrategoTerm value = null;
    // Lists of any other length fail, and so do terms that are not lists.
    if(current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).size() != 4)
      return null;
    id = current.getSubterm(0);
    type = current.getSubterm(1);
    name = current.getSubterm(2);
    value = current.getSubterm(3);
    // For [a, b, c, d] the joined list is const84, a, const61, b, const61, c, const61, d, followed
    // by the elements of constCons23.
    current = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(id, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(type, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(name, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(value, (IStrategoList)editor_2.constCons23))))))));
    // concat-strings fails if any element is not a string, for example an int id, and that fails
    // the step.
    current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null)
      return null;
    return current;
  }
}
