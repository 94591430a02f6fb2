/*
 * Applies type$Name_0_0 to the input. On success, it joins editor_2.const94, that result and the
 * elements of editor_2.constCons15 into one string with concat_strings_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted564 extends Strategy 
{ 
  public static final lifted564 instance = new lifted564();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    final ITermFactory termFactory = context.getFactory();
    term = type$Name_0_0.instance.invoke(context, term);
    // A failure of type$Name_0_0 or of the concatenation makes invoke return null, so no partial
    // string is produced.
    if(term != null)
    {
      term = termFactory.makeListCons(editor_2.const94, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons15));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null) return null;
    } else return null;
    return term;
  }
}
