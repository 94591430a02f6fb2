// Stand-in for the Stratego standard library (stratego_lib): copy(s): the list of n results of s on t for (n, t).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class copy_1_0 extends Strategy
{
	public static copy_1_0 instance = new copy_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("copy_1_0");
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
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || term.getSubterm(0).getTermType() != IStrategoTerm.INT)
			return null;
		int n = ((IStrategoInt) term.getSubterm(0)).intValue();
		if (n < 0)
			return null;
		IStrategoTerm[] copies = new IStrategoTerm[n];
		for (int i = 0; i < n; i++)
			if ((copies[i] = s.invoke(context, term.getSubterm(1))) == null)
				return null;
		return context.getFactory().makeList(copies);
	}
}
