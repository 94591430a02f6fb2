// Stand-in for the Stratego standard library (stratego_lib): zip(s): the list of s applied to the pairs of elements of a pair of lists of equal length.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy
{
	public static zip_1_0 instance = new zip_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("zip_1_0");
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
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
			return null;
		IStrategoTerm a = term.getSubterm(0), b = term.getSubterm(1);
		if (a.getTermType() != IStrategoTerm.LIST || b.getTermType() != IStrategoTerm.LIST || a.getSubtermCount() != b.getSubtermCount())
			return null;
		IStrategoTerm[] xs = a.getAllSubterms(), ys = b.getAllSubterms();
		IStrategoTerm[] result = new IStrategoTerm[xs.length];
		for (int i = 0; i < xs.length; i++)
			if ((result[i] = s.invoke(context, context.getFactory().makeTuple(xs[i], ys[i]))) == null)
				return null;
		return context.getFactory().makeList(result);
	}
}
