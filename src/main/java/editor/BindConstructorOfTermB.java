/*
 * Binds or checks the current term's constructor, obtained from get_constructor_0_0, against a
 * shared reference, and on agreement returns the original term rather than the constructor.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

final class BindConstructorOfTermB extends Strategy  
{ 

  
  TermReference constructorRef;


  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    IStrategoTerm term_ = null;
    // The input is saved because term is overwritten by the constructor, and it is restored before
    // returning.
    term_ = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term == null) return null;
    if(constructorRef.value == null) constructorRef.value = term;
	else if(constructorRef.value == term || constructorRef.value.match(term)) {}
	else return null;
    term = term_;
    return term;
  }

}
