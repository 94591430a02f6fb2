// Stand-in for the Stratego standard library (stratego_lib): concat: the concatenation of a list of lists.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_0_0 extends Strategy
{
	public static concat_0_0 instance = new concat_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("concat_0_0");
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
		return concatenate(context, term);
	}

	/** The concatenation of the subterms of term, which must all be lists. */
	static IStrategoTerm concatenate(Context context, IStrategoTerm term)
	{
		List<IStrategoTerm> result = new ArrayList<>();
		for (IStrategoTerm list : term.getAllSubterms())
		{
			if (list.getTermType() != IStrategoTerm.LIST)
				return null;
			result.addAll(Arrays.asList(list.getAllSubterms()));
		}
		return ((TermFactory) context.getFactory()).makeList(result);
	}
}
