/*
 * Calls m3$Component2schema_0_2 on the input with the current values of the shared cells k_675 and
 * z_475, and returns its result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted898 extends Strategy 
{ 

  TermReference k_675; 
  TermReference z_475; 

  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     


    term = m3$Component2schema_0_2.instance.invoke(context, term, k_675.value, z_475.value);
    if(term != null)
    {
      return term;
    }

    return null;
  }
}
