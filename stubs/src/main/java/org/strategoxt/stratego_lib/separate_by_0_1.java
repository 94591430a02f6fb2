// Stand-in for the Stratego standard library (stratego_lib): separate-by(|sep): a list with sep between each two of its elements.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class separate_by_0_1 extends Strategy
{
	public static separate_by_0_1 instance = new separate_by_0_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t)
	{
		context.push("separate_by_0_1");
		IStrategoTerm result = apply(context, term, t);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t)
	{
		if (term.getTermType() != IStrategoTerm.LIST)
			return null;
		List<IStrategoTerm> result = new ArrayList<>();
		for (IStrategoTerm element : term.getAllSubterms())
		{
			if (!result.isEmpty())
				result.add(t);
			result.add(element);
		}
		return ((TermFactory) context.getFactory()).makeList(result);
	}
}
