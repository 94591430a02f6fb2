/*
 * Applies lifted891 to each element of the input list through map, handing it the shared cell
 * l_437.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted890 extends Strategy 
{ 

  TermReference l_437; 

  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     


    lifted891 closure1 = new lifted891();
      // The closure gets the same TermReference object, so a value bound later by the caller is
      // still seen; map fails if any element fails.
      closure1.l_437 = l_437;
    term = map_1_0.instance.invoke(context, term, closure1);
    if(term != null)
    {
      return term;
    }

    return null;
  }
}
