/*
 * Strategy that matches the current term's constructor and first argument against references it
 * shares with its creator, binding any that are still unbound. For a term with exactly one
 * argument, it builds a new term with the same constructor and extraArg as the only argument.
 * Bindings stay in the references after the call, even when a later step fails, so every later
 * call must match them.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ConstructorTermBuilder extends Strategy
{ 
  TermReference firstArg;
  TermReference constructor;
  TermReference extraArg;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // On first use the constructor is bound. After that, the term's constructor must equal it by
    // identity or by match, or the strategy fails.
    if(constructor.value == null) {
      constructor.value = cons;
    } else if(constructor.value != cons && !constructor.value.match(cons)) {
      return null;
    }
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // A term with no arguments fails here. firstArg is bound before the arity check, so a term
    // with two or more arguments still leaves it bound.
    if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty()) {
      if(firstArg.value == null) {
        firstArg.value = ((IStrategoList)args).head();
      } else if(firstArg.value != ((IStrategoList)args).head() && !firstArg.value.match(((IStrategoList)args).head())) {
        return null;
      }
      // Example: with extraArg bound to b, F(a) becomes F(b), while F(a, c) has a non-empty rest
      // and fails.
      IStrategoTerm rest = ((IStrategoList)args).tail();
      // Only a single-argument term is rebuilt, with the extra argument in its place
      if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty() && constructor.value != null && extraArg.value != null) {
        // SSL_mkterm gets the constructor and a one-element list built from extraArg and
        // editor_2.constNil0. A null result falls through to failure.
        IStrategoTerm built = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor.value, termFactory.makeListCons(extraArg.value, (IStrategoList)editor_2.constNil0)});
        if(built != null) {
          current = built;
          return current;
        }
      }
    }
    return null;
  }
}
