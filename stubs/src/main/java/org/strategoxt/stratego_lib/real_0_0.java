// Stand-in for the Stratego standard library (stratego_lib): real: a number as a real.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_0_0 extends Strategy
{
	public static real_0_0 instance = new real_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("real_0_0");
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
		if (term.getTermType() == IStrategoTerm.INT)
			return context.getFactory().makeReal(((IStrategoInt) term).intValue());
		return term.getTermType() == IStrategoTerm.REAL ? term : null;
	}
}
