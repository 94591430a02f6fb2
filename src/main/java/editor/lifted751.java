/*
 * Wraps the current term as an AbbrIndexStep and extends the path held in f_673 by that step,
 * returning the extended path. It fails when f_673 is unbound or when the extension fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted751 extends Strategy 
{ 
  TermReference f_673; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm step = null;
    IStrategoTerm basePath = null;
    step = term;
    if (f_673.value != null)
    {
      basePath = f_673.value;
      term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, step);
      // The base path is passed as the current term and the new step as the argument, so swapping
      // them would change the call.
      term = extend$A$Path_0_1.instance.invoke(context, basePath, term);
      if (term != null) return term;
    }
    return null;
  }
}
