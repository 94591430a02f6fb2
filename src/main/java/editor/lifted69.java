/*
 * Gets the constructor name of the input and checks it against the shared binding p_668; the
 * untouched input comes back only when that name differs from the bound one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted69 extends Strategy
{ 
  TermReference p_668;

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    IStrategoTerm t_0 = null;
    
    // The input is saved in t_0 because the next line replaces term with its constructor name.
    t_0 = term;
    term = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term, } );
    // When p_668 is unbound, this call stores the name and returns null. For example, with p_668
    // holding Foo, Bar(1) is returned and Foo(2) fails.
    if(p_668.value == null)
      p_668.value = term;
    else if(p_668.value != term && !p_668.value.match(term)) { 
      term = t_0;
      return term;
    }
    return null;
  }
}
