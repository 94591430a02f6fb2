/*
 * Binds the current term into a shared reference on first use; afterwards it succeeds only for a
 * term identical or structurally equal to the bound one, returning it unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class BindOrMatchA extends Strategy  
{ 

  
  TermReference ref;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    if(ref.value == null) ref.value = term;
	else if(ref.value == term || ref.value.match(term)) {}
	else return null;
    return term;
  }

}
