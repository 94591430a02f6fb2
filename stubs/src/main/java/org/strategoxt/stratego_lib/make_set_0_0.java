// Stand-in for the Stratego standard library (stratego_lib): make-set: a list without duplicates, each element kept at its last place.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class make_set_0_0 extends Strategy
{
	public static make_set_0_0 instance = new make_set_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("make_set_0_0");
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
		if (term.getTermType() != IStrategoTerm.LIST)
			return null;
		IStrategoList result = context.getFactory().makeList();
		IStrategoTerm[] elements = term.getAllSubterms();
		for (int i = elements.length - 1; i >= 0; i--)
			result = union_1_0.union(context, context.getFactory().makeList(elements[i]), result, eq_0_0.instance);
		return result;
	}
}
