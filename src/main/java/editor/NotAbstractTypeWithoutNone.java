/*
 * Passes through unchanged any term whose constructor is not editor_2._consAbstractType_3,
 * including terms that are not applications at all, and fails for each term built with that
 * constructor.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class NotAbstractTypeWithoutNone extends Strategy  
{ 

  public static final NotAbstractTypeWithoutNone instance = new NotAbstractTypeWithoutNone();

  public  IStrategoTerm invoke(Context context, IStrategoTerm term)  
  {  
    IStrategoTerm term_ = null;
    IStrategoConstructor cons_ = null;
    IStrategoTerm term__ = null;
    // Both copies keep the input: term_ supplies the pass-through result and term__ is used to
    // inspect the second argument.
    term_ = term;
    term__ = term;
    // Lists, strings and other non-application terms get a null constructor here and so take the
    // pass-through branch.
    cons_ = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons_ == editor_2._consAbstractType_3); else {
      term = term_;
      return term;
    }
    // an AbstractType term fails whether or not its second argument is None
    term = term__;
    term = term.getSubterm(1);
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)term).getConstructor()) return null;
    term = term__;
    return null;
  }

}
