// Stand-in for the Stratego standard library (stratego_lib): collect(s): the set of the results of s on the outermost subterms where s succeeds.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_1_0 extends Strategy
{
	public static collect_1_0 instance = new collect_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("collect_1_0");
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
		IStrategoTerm found = s.invoke(context, term);
		if (found != null)
			return context.getFactory().makeList(found);
		return crush(context, term, new Strategy()
		{
			@Override
			public IStrategoTerm invoke(Context context, IStrategoTerm kid)
			{
				return apply(context, kid, s);
			}
		});
	}

	/** crush(![], union, x) for the given x: the union of x applied to each subterm, from the right; null where x fails. */
	static IStrategoTerm crush(Context context, IStrategoTerm term, Strategy x)
	{
		IStrategoList result = context.getFactory().makeList();
		IStrategoTerm[] kids = term.getAllSubterms();
		for (int i = kids.length - 1; i >= 0; i--)
		{
			IStrategoTerm kid = x.invoke(context, kids[i]);
			if (kid == null || kid.getTermType() != IStrategoTerm.LIST)
				return null;
			result = union_1_0.union(context, (IStrategoList) kid, result, eq_0_0.instance);
		}
		return result;
	}
}
