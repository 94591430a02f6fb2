// Stand-in for the Stratego standard library (stratego_lib): inc: a number plus one.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class inc_0_0 extends Strategy
{
	public static inc_0_0 instance = new inc_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("inc_0_0");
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
			return context.getFactory().makeInt(((IStrategoInt) term).intValue() + 1);
		if (term.getTermType() == IStrategoTerm.REAL)
			return context.getFactory().makeReal(((IStrategoReal) term).realValue() + 1);
		return null;
	}
}
