/*
 * Checks the input's constructor against d_669, binding it if d_669 is unbound. It then applies
 * c_669 only when the term has exactly one argument, and returns c_669's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted109 extends Strategy 
{ 
  TermReference d_669;
  Strategy c_669;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm cur)
  { 
    IStrategoTerm constructor = null;
    constructor = context.invokePrimitive("SSL_get_constructor", cur, Term.NO_STRATEGIES, 
     new IStrategoTerm[] {cur });
    // Mismatched constructors stop here, before any arguments are inspected.
    if(d_669.value == null)
    { 
      d_669.value = constructor;
    }
    else if (d_669.value != constructor && ! d_669.value.match(constructor))
    { 
      return null;
    }
    // only terms with exactly one argument are passed on
    IStrategoTerm args = null;
    args = context.invokePrimitive("SSL_get_arguments", cur, Term.NO_STRATEGIES, 
     new IStrategoTerm[] {cur });
    // A non-empty list has a head, and dropping it must leave an empty tail. For example,
    // arguments [a] give the tail [] and pass, while [a, b] give [b] and fail.
    if(args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty()) return null;
    args = ((IStrategoList)args).tail();

    if(args.getTermType() != IStrategoTerm.LIST || ! ((IStrategoList)args).isEmpty()) return null;
    cur = c_669.invoke(context, cur);
    if(cur == null) return null;
    return cur;
  }
}
