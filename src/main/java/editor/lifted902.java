/*
 * Runs m3$Component2schema_0_2 on the input with the values of the shared cells k_675 and a_470.
 * The strategy returns the original input only when that result is a two-element tuple whose
 * second element is an empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted902 extends Strategy 
{ 

  TermReference k_675; 
  TermReference a_470; 

  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     


    IStrategoTerm j_470 = null; 


    // Save the input, because the conversion result is only inspected and the input is what gets
    // returned.
    j_470 = term;
    if(true)
    {
      // Both cells must be bound before invoke; their current values are passed as term arguments.
      term = m3$Component2schema_0_2.instance.invoke(context, term, k_675.value, a_470.value);
      if(term != null)
      {

          // succeeds only if the conversion yields a pair whose second element is an empty list
          if(term.getTermType() == IStrategoTerm.TUPLE
              && term.getSubtermCount() == 2 )
          {

            IStrategoTerm secondArg = term.getSubterm(1);
            if((secondArg.getTermType() == IStrategoTerm.LIST &&
                ((IStrategoList)secondArg).isEmpty())) {
        // Discard the conversion result and return the saved input; every other result shape falls
        // through to return null.
        term = j_470;

      return term;
        }
          }
      }
    }

    return null;
  }
}
