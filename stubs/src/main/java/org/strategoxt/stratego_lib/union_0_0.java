// Stand-in for the Stratego standard library (stratego_lib): union: the union of a pair of lists (the elements of the first not in the second, then the second).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_0_0 extends Strategy
{
	public static union_0_0 instance = new union_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("union_0_0");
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
		return union_1_0.instance.invoke(context, term, eq_0_0.instance);
	}
}
