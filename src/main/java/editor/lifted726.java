/*
 * Acts as a pure pattern test. It succeeds with the term unchanged only when the term is an
 * application of the GlobalizableTransformation constructor held in editor_2, and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted726 extends Strategy 
{ 
  public static final lifted726 instance = new lifted726();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      if (editor_2._consGlobalizableTransformation_2 == ((IStrategoAppl)term).getConstructor())
        return term;
    }
    return null;
  }
}
