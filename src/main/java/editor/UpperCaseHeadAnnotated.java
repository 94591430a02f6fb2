/*
 * Applies to_upper_0_0 to the head of a non-empty list and rebuilds the list from the new head and
 * the same tail, carrying over the input list's annotations. It fails for empty lists and
 * non-lists, when to_upper_0_0 fails on the head, or when the tail is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.to_upper_0_0;

final class UpperCaseHeadAnnotated extends Strategy  
{ 

  public static final UpperCaseHeadAnnotated instance = new UpperCaseHeadAnnotated();

  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {
    ITermFactory factory = context.getFactory();
	IStrategoTerm term_ = null;
    IStrategoTerm term__ = null;
    IStrategoTerm term___ = null;
    IStrategoList term____ = null;
    IStrategoList annos_ = null;
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {}
    else return null;
    term_ = ((IStrategoList)term).head();
    term__ = ((IStrategoList)term).tail();
    // The annotations are read before term is reused for the head, since the rebuilt list needs
    // them at the end.
    annos_ = term.getAnnotations();
    term = term_;
    term = to_upper_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term_ = term;
    term = term__;
    term__ = term;
    // checkListTail gives the tail as an IStrategoList or null, and null makes the strategy fail.
    term____ = Term.checkListTail(term__);
    if(term____ != null) {}
    else return null;
    term___ = term_;
    // rebuild the list with the upper-cased head, keeping the original annotations
    term = factory.makeListCons( term___,  term____);
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, annos_));
    return term;
  }

}
