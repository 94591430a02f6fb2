// Stand-in for the Stratego standard library (stratego_lib): index: the i-th element (counted from 1) of the list of a pair (i, list).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class index_0_0 extends Strategy
{
	public static index_0_0 instance = new index_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("index_0_0");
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
		if (a.getTermType() != IStrategoTerm.INT || b.getTermType() != IStrategoTerm.LIST)
			return null;
		int index = ((IStrategoInt) a).intValue();
		return index >= 1 && index <= b.getSubtermCount() ? b.getSubterm(index - 1) : null;
	}
}
