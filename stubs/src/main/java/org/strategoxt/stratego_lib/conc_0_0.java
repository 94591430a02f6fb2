// Stand-in for the Stratego standard library (stratego_lib): conc: the concatenation of the lists of a tuple.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conc_0_0 extends Strategy
{
	public static conc_0_0 instance = new conc_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("conc_0_0");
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
		if (term.getTermType() != IStrategoTerm.TUPLE)
			return null;
		return concat_0_0.concatenate(context, term);
	}
}
