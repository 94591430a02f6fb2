/*
 * Converts a list of exactly four elements into a term built from its last two elements: the third
 * names the constructor, and the fourth is the only child.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted543 extends Strategy 
{ 
  public static final lifted543 instance = new lifted543();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm constructorName = null;
    IStrategoTerm child = null;
    IStrategoTerm tail1 = null;
    IStrategoTerm tail2 = null;
    IStrategoTerm tail3 = null;
    IStrategoTerm tail4 = null;
    IStrategoTerm result = null;

    // matches [_, _, name, child] and builds name(child)
    do {
      // Each guard confirms a list with a head before descending further. Any shorter input, or
      // any non-list, exits the loop and yields null.
      if(term.getTermType() != IStrategoTerm.LIST) break;
      if(((IStrategoList)term).isEmpty()) break;
      tail1 = ((IStrategoList)term).tail();
      if(tail1.getTermType() != IStrategoTerm.LIST) break;
      if(((IStrategoList)tail1).isEmpty()) break;
      tail2 = ((IStrategoList)tail1).tail();
      if(tail2.getTermType() != IStrategoTerm.LIST) break;
      if(((IStrategoList)tail2).isEmpty()) break;
      constructorName = ((IStrategoList)tail2).head();
      tail3 = ((IStrategoList)tail2).tail();
      if(tail3.getTermType() != IStrategoTerm.LIST) break;
      if(((IStrategoList)tail3).isEmpty()) break;
      child = ((IStrategoList)tail3).head();
      tail4 = ((IStrategoList)tail3).tail();
      if(tail4.getTermType() != IStrategoTerm.LIST) break;
      // Requiring the final tail to be empty rejects lists that have more than four elements.
      if(!((IStrategoList)tail4).isEmpty()) break;
      // For example, [a, b, "M", w] becomes M(w). A null from SSL_mkterm also ends in failure.
      result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ constructorName, termFactory.makeListCons(child, (IStrategoList)editor_2.constNil0) });
      if(result == null) break;
      term = result;
      return term;
    } while(false);
    return null;
  }
}
