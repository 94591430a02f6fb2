// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only what this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class Term
{
	public static final Strategy[] NO_STRATEGIES = new Strategy[0];
	public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

	private Term()
	{
	}

	/** The list to annotate a term with; a term that is not a list annotates with the empty list. */
	public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm annos)
	{
		return annos != null && annos.getTermType() == IStrategoTerm.LIST ? (IStrategoList) annos : factory.makeList();
	}

	/** The term as a list tail, or null where it is no list. */
	public static IStrategoList checkListTail(IStrategoTerm term)
	{
		return term != null && term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
	}

	public static IStrategoTerm termAt(IStrategoTerm term, int index)
	{
		return term.getSubterm(index);
	}
}
