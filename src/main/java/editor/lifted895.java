/*
 * Filter predicate for lifted894: succeeds with the unchanged term when
 * is$Removable$Inverse$Prop_0_2, called with the values of n_437 and m_437, fails on it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted895 extends Strategy 
{ 

  TermReference n_437; 
  TermReference m_437; 

  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     


    IStrategoTerm o_437 = null; 


    o_437 = term;
    if(true)
    {
      // keep the term only if it is not a removable inverse property
      IStrategoTerm savedTerm = term;
      term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, n_437.value, m_437.value);
      if(term == null)
      {
        term = savedTerm;
      // Return the original term o_437; when the check succeeds, control falls through to return
      // null, which drops the element.
      term = o_437;

      return term;
      }
    }

    return null;
  }
}
