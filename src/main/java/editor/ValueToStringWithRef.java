/*
 * Converts the current term with value$To$String_0_1, passing the shared reference's value as its
 * extra term argument, and fails whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ValueToStringWithRef extends Strategy  
{ 

  
  TermReference ref;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    term = value$To$String_0_1.instance.invoke(context, term, ref.value);
    if(term == null) return null;
    return term;
  }

}
