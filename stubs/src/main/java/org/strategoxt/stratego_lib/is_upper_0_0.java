// Stand-in for the Stratego standard library (stratego_lib): is-upper: succeeds with a character (int) that is an upper case letter.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is_upper_0_0 extends Strategy
{
	public static is_upper_0_0 instance = new is_upper_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("is_upper_0_0");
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
		return term.getTermType() == IStrategoTerm.INT && Character.isUpperCase(((IStrategoInt) term).intValue()) ? term : null;
	}
}
