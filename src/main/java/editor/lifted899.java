/*
 * Extracts the first component of the input with fst_0_0 and returns that component, not the
 * input, when it passes the string check. A failing fst_0_0 also makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted899 extends Strategy 
{ 
  /**
   * The strategy is stateless, so it uses one shared instance.
   */
  public static final lifted899 instance = new lifted899();



  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     


    term = fst_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // succeeds unless the first element is the empty string
      IStrategoTerm savedTerm = term;
      if (!( term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)term).stringValue()))) {
        term = savedTerm;

      return term;
      }
    }

    return null;
  }
}
