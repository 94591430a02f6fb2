/*
 * Strips abstract types from the list inside an editor_2._consMM_1 term. It matches that
 * constructor, keeps only the list elements for which NotAbstractTypeWithoutNone succeeds, and
 * rebuilds the same constructor around the filtered list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Abstract$Types_0_0 extends Strategy
{ 
  public static remove$Abstract$Types_0_0 instance = new remove$Abstract$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeAbstractTypes_0_0");
    IStrategoTerm subterm2 = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      subterm2 = term.getSubterm(0);
      // Only subterm 0 is filtered, so a null result here comes from the filter call itself and
      // leads to failure below.
      term = filter_1_0.instance.invoke(context, subterm2, NotAbstractTypeWithoutNone.instance);
      if(term != null)
      {
        term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }
    }
    // Reached when the term is not an editor_2._consMM_1 application or the filter failed; null
    // tells the caller the strategy failed.
    context.popOnFailure();
    return null;
  }
}
