// Stand-in for the Stratego standard library (stratego_lib): filter(s): the results of s on those elements of a list where s succeeds.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class filter_1_0 extends Strategy
{
	public static filter_1_0 instance = new filter_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("filter_1_0");
		IStrategoTerm result = apply(context, term, s);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s)
	{
		if (term.getTermType() != IStrategoTerm.LIST)
			return null;
		List<IStrategoTerm> kept = new ArrayList<>();
		for (IStrategoTerm element : term.getAllSubterms())
		{
			IStrategoTerm result = s.invoke(context, element);
			if (result != null)
				kept.add(result);
		}
		return ((TermFactory) context.getFactory()).makeList(kept);
	}
}
