/*
 * Keeps the list elements that lifted895 accepts, using filter with a closure that shares the
 * cells n_437 and m_437.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted894 extends Strategy 
{ 

  TermReference n_437; 
  TermReference m_437; 

  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     


    lifted895 closure1 = new lifted895();
      closure1.n_437 = n_437;
      closure1.m_437 = m_437;
    // filter drops each element for which the closure fails instead of failing on the whole list.
    term = filter_1_0.instance.invoke(context, term, closure1);
    if(term != null)
    {
      return term;
    }

    return null;
  }
}
