/*
 * Succeeds on a _consType_3 application whose second subterm is a _consNone_0 application.
 * Anything else yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class IsSingletonCons extends Strategy 
{ 
	public static final IsSingletonCons instance = new IsSingletonCons();

	IsSingletonCons() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
        IStrategoTerm 
                t_2 = null;

		if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()))
			return null;

        t_2 = term;

		term = term.getSubterm(1);
		if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) term).getConstructor()))
			return null;

		// Return the whole matched term saved in t_2, not the inspected subterm.
		term = t_2;

		return term;
	}
}
