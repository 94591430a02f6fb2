/*
 * Matches a term that has exactly one argument against two shared bindings: its constructor name
 * against r_327 and its argument against s_327. Either binding is set if it is still unbound, and
 * the input is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted707 extends Strategy
{ 
  TermReference r_327;
  TermReference s_327;

  @Override
  public IStrategoTerm invoke(Context  context, IStrategoTerm  term)
  {
    IStrategoTerm t_5 = null;
    IStrategoTerm t_6 = null;
    IStrategoTerm t_7 = null;
    
    t_5 = term;
    term = context.invokePrimitive("SSL_get_constructor", t_5, Term.NO_STRATEGIES, new IStrategoTerm[] {t_5, } );
    // If r_327 is bound, it must be the same object as the name or match it; otherwise the
    // strategy fails.
    if(r_327.value == null)
      r_327.value = term;
    else if(r_327.value != term && !r_327.value.match(term)) 
      return null;
    term = context.invokePrimitive("SSL_get_arguments", t_5, Term.NO_STRATEGIES, new IStrategoTerm[] {t_5, } );
    // The argument list must be non-empty; its head is the single argument, and the tail is
    // checked below.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
      t_6 = ((IStrategoList)term).head();
      t_7 = ((IStrategoList)term).tail();
    } else {
      return null;
    }
    
    if(s_327.value == null)
      s_327.value = t_6;
    else if(s_327.value != t_6 && !s_327.value.match(t_6)) 
      return null;
    
    // A second argument makes the tail non-empty and fails here. For example, Some(x) with both
    // references unbound binds r_327 to "Some" and s_327 to x and returns Some(x), while Pair(a,
    // b) fails.
    if(t_7.getTermType() != IStrategoTerm.LIST || !((IStrategoList)t_7).isEmpty()) 
      return null;
    return t_5;
  }
}
