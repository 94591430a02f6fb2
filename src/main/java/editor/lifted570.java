/*
 * Renames one object. When its constructor name matches a_281, the term is rebuilt with the same
 * arguments under the name bound in p_671. In every other case the input is returned unchanged, so
 * map in lifted573 keeps objects of other types instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class lifted570 extends Strategy 
{ 
  TermReference a_281;

  TermReference p_671;

  // An object of the renamed type gets the new type name as constructor: try(?a_281#(args); !p_671#(args))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(a_281.value == null || p_671.value == null || constructor == null)
      return original;
    if(a_281.value != constructor && !a_281.value.match(constructor))
      return original;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // For example, with a_281 bound to "Book" and p_671 to "Volume", Book(t, a) becomes Volume(t,
    // a).
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{p_671.value, args});
    if(term == null)
      return original;
    return term;
  }
}
