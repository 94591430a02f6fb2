package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

// column -> <concat-strings> [superTable, ".", column]
@SuppressWarnings("all") final class lifted904 extends Strategy 
{ 
  TermReference e_470;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    if(e_470.value == null)
      return null;
    term = termFactory.makeListCons(e_470.value, termFactory.makeListCons(editor_2.const183, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
