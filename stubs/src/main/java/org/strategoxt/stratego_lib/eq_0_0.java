// Stand-in for the Stratego standard library (stratego_lib): eq: succeeds with a pair whose two components are equal terms.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class eq_0_0 extends Strategy
{
	public static eq_0_0 instance = new eq_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("eq_0_0");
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
		return a.match(b) ? term : null;
	}
}
