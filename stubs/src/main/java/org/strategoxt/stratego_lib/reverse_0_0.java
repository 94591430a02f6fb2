// Stand-in for the Stratego standard library (stratego_lib): reverse: a list in reverse order.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class reverse_0_0 extends Strategy
{
	public static reverse_0_0 instance = new reverse_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("reverse_0_0");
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
		for (IStrategoTerm element : term.getAllSubterms())
			result = context.getFactory().makeListCons(element, result);
		return result;
	}
}
