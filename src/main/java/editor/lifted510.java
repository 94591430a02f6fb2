/*
 * Turns one list element into a term with a single argument through SSL_mkterm. The element must
 * be a four-item list: the third item is the constructor name, the fourth is the only argument,
 * and the first two are skipped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted510 extends Strategy
{
   public static final lifted510 instance = new lifted510();
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {          
      ITermFactory termFactory = context.getFactory();
  IStrategoTerm constructorName = null;
  IStrategoTerm argument = null;
  
  // expects a list of exactly four elements; the third and fourth build the new term
  if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
     {
      // The first two items only have to exist; their values are dropped.
      IStrategoTerm rest = ((IStrategoList)term).tail();
    if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
     {
      rest = ((IStrategoList)rest).tail();
    if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
     {
      constructorName = ((IStrategoList)rest).head();
      rest = ((IStrategoList)rest).tail();
    if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
     {
      argument = ((IStrategoList)rest).head();
      rest = ((IStrategoList)rest).tail();
    // Only an empty remainder passes, so [p, q, "Some", x] builds Some(x), while a three- or
    // five-item list makes term null and the strategy fail.
    if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
     {
    term = context.invokePrimitive("SSL_mkterm"
   , term, Term.NO_STRATEGIES
   ,new IStrategoTerm[]{constructorName
,termFactory.makeListCons(argument
,(IStrategoList)editor.editor_2.constNil0)
}
);
   }
  else {
      term = null;
   }
   }
  else {
      term = null;
   }
   }
  else {
      term = null;
   }
   }
  else {
      term = null;
   }
   }
  else {
      term = null;
   }
      return term;
  }
}
