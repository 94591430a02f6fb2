package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

// An attribute value n(v) of an object -> <value-To-String(|type)> v
@SuppressWarnings("all") final class lifted828 extends Strategy 
{ 
  TermReference n_395;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(args == null || args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty())
      return null;
    IStrategoTerm value = ((IStrategoList)args).head();
    IStrategoTerm rest = ((IStrategoList)args).tail();
    if(rest.getTermType() != IStrategoTerm.LIST || !((IStrategoList)rest).isEmpty())
      return null;
    if(n_395.value == null)
      return null;
    term = value$To$String_0_1.instance.invoke(context, value, n_395.value);
    if(term == null)
      return null;
    return term;
  }
}
