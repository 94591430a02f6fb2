/*
 * Replaces the constructor of a one-argument term with the name bound in e_668 and keeps the
 * argument. SSL_mkterm rebuilds the term from that name and the argument list. For example, Foo(x)
 * with e_668 bound to "Bar" gives Bar(x).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted30 extends Strategy 
{ 
  TermReference e_668;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // ?_#([v]); !e_668#([v])
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty())
      return null;
    // Zero arguments fail at the isEmpty check above; two or more fail here.
    if(!((IStrategoList)args).tail().isEmpty())
      return null;
    if(e_668.value == null)
      return null;
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{e_668.value, args});
    if(term == null)
      return null;
    return term;
  }
}
