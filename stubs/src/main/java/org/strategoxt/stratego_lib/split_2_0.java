// Stand-in for the Stratego standard library (stratego_lib): split(f, g): the pair (<f>, <g>) of both strategies applied to the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_2_0 extends Strategy
{
	public static split_2_0 instance = new split_2_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
	{
		context.push("split_2_0");
		IStrategoTerm result = apply(context, term, s1, s2);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
	{
		IStrategoTerm first = s1.invoke(context, term);
		if (first == null)
			return null;
		IStrategoTerm second = s2.invoke(context, term);
		if (second == null)
			return null;
		return context.getFactory().makeTuple(first, second);
	}
}
