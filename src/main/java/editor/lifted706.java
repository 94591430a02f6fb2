/*
 * Matches a term that has exactly one argument against two shared bindings: its constructor name
 * against u_327 and its argument against w_327. Either binding is set if it is still unbound, and
 * the input is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted706 extends Strategy
{ 
  TermReference u_327;
  TermReference w_327;

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    IStrategoTerm t_2 = null;
    IStrategoTerm t_3 = null;
    IStrategoTerm t_4 = null;
    
    t_2 = term;
    term = context.invokePrimitive("SSL_get_constructor", t_2, Term.NO_STRATEGIES, new IStrategoTerm[] {t_2, } );
    // If u_327 is bound, it must be the same object as the name or match it; otherwise the
    // strategy fails.
    if(u_327.value == null)
      u_327.value = term;
    else if(u_327.value != term && !u_327.value.match(term)) 
      return null;
    term = context.invokePrimitive("SSL_get_arguments", t_2, Term.NO_STRATEGIES, new IStrategoTerm[] {t_2, } );
    // The argument list must be non-empty; its head is the single argument, and the tail is
    // checked below.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
      t_3 = ((IStrategoList)term).head();
      t_4 = ((IStrategoList)term).tail();
    } else {
      return null;
    }
    
    if(w_327.value == null)
      w_327.value = t_3;
    else if(w_327.value != t_3 && !w_327.value.match(t_3)) 
      return null;
    
    // A second argument makes the tail non-empty and fails here. For example, Some(x) with both
    // references unbound binds u_327 to "Some" and w_327 to x and returns Some(x), while Pair(a,
    // b) fails.
    if(t_4.getTermType() != IStrategoTerm.LIST || !((IStrategoList)t_4).isEmpty()) 
      return null;
    return t_2;
  }
}
