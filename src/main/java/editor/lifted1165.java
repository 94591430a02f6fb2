/*
 * Shared singleton that matches only a TransformationList application whose first subterm is the
 * empty list. For that input it returns the shared constant editor_2.constTransformationList0
 * instead of the matched term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1165 extends Strategy 
{ 

  public static final lifted1165 instance = new lifted1165();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 

    // The checks run in order, so the cast and getSubterm(0) happen only once the term is known to
    // be an application with that constructor. Any other input yields null.
    if(current.getTermType() == IStrategoTerm.APPL &&
      editor_2._consTransformationList_1 == ((IStrategoAppl)current).getConstructor() &&
      ((current.getSubterm(0)).getTermType() == IStrategoTerm.LIST && ((IStrategoList)current.getSubterm(0)).isEmpty())) {
        current = editor_2.constTransformationList0;
        return current;
      }
    return null;
  }
}
