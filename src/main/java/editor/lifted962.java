/*
 * Formats a three-element list into one string by interleaving its elements with three different
 * separator constants and concatenating them.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted962 extends Strategy 
{ 

  public static final lifted962 instance = new lifted962();

  // \[id, t, n] -> <concat-strings> ["(id=", id, " AND t=", t, " AND n=", n, ")"]\
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm id = null;
    IStrategoTerm type = null;
    IStrategoTerm name = null;
    // Lists of any other length fail, and so do terms that are not lists.
    if(current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).size() != 3)
      return null;
    id = current.getSubterm(0);
    type = current.getSubterm(1);
    name = current.getSubterm(2);
    // For [a, b, c] the joined list is const452, a, const451, b, const450, c, followed by the
    // elements of constCons23, the same tail as in the four-element formatter.
    current = termFactory.makeListCons(editor_2.const452, termFactory.makeListCons(id, termFactory.makeListCons(editor_2.const451, termFactory.makeListCons(type, termFactory.makeListCons(editor_2.const450, termFactory.makeListCons(name, (IStrategoList)editor_2.constCons23))))));
    // Every element must be a string, or concat-strings and the step fail.
    current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null)
      return null;
    return current;
  }
}
