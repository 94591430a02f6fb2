/*
 * Passes the current term, with the values of four shared term references, to
 * add$Default$Attributes_0_4 and returns that result, or null (failure) when the call fails; all
 * four reference objects must be assigned before invoke runs.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddDefaultAttributes extends Strategy  
{ 

  
  TermReference first;

  TermReference second;

  TermReference third;

  TermReference fourth;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    term = add$Default$Attributes_0_4.instance.invoke(context, term, first.value, second.value, third.value, fourth.value);
    if(term == null) return null;
    return term;
  }

}
