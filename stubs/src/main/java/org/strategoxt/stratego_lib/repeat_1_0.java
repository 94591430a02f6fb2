// Stand-in for the Stratego standard library (stratego_lib): repeat(s): applies s again and again until it fails; the last result.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class repeat_1_0 extends Strategy
{
	public static repeat_1_0 instance = new repeat_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("repeat_1_0");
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
		for (IStrategoTerm next = s.invoke(context, term); next != null; next = s.invoke(context, term))
			term = next;
		return term;
	}
}
