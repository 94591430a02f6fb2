// Stand-in for the Stratego standard library (stratego_lib): to-upper: a character (int) in upper case.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class to_upper_0_0 extends Strategy
{
	public static to_upper_0_0 instance = new to_upper_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("to_upper_0_0");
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
		return term.getTermType() == IStrategoTerm.INT ? context.getFactory().makeInt(Character.toUpperCase(((IStrategoInt) term).intValue())) : null;
	}
}
