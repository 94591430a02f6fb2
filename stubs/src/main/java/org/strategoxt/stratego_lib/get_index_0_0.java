// Stand-in for the Stratego standard library (stratego_lib): get-index: the place (counted from 1) of the first element equal to x in the list of a pair (x, list).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_index_0_0 extends Strategy
{
	public static get_index_0_0 instance = new get_index_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("get_index_0_0");
		IStrategoTerm result = apply(context, term);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term)
	{
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
			return null;
		IStrategoTerm a = term.getSubterm(0), b = term.getSubterm(1);
		if (b.getTermType() != IStrategoTerm.LIST)
			return null;
		IStrategoTerm[] elements = b.getAllSubterms();
		for (int i = 0; i < elements.length; i++)
			if (a.match(elements[i]))
				return context.getFactory().makeInt(i + 1);
		return null;
	}
}
