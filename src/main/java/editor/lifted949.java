/*
 * Builds one string by concatenating const391, the column, const390, the column again and the
 * elements of constCons74, so the column appears twice.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted949 extends Strategy 
{ 
  public static final lifted949 instance = new lifted949();

  // column name c -> "UNIQUE KEY `unique_<c>` (`<c>`)"
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm column = term;
    // The column must already be a string. There is no conversion here, so an int column, for
    // example, makes concat-strings fail and with it the step.
    term = termFactory.makeListCons(editor_2.const391, termFactory.makeListCons(column, termFactory.makeListCons(editor_2.const390, termFactory.makeListCons(column, (IStrategoList)editor_2.constCons74))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
