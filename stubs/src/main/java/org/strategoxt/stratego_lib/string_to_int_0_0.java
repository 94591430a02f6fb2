// Stand-in for the Stratego standard library (stratego_lib): string-to-int: the int that a string writes in decimal; fails on other strings.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_to_int_0_0 extends Strategy
{
	public static string_to_int_0_0 instance = new string_to_int_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("string_to_int_0_0");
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
		if (term.getTermType() != IStrategoTerm.STRING)
			return null;
		try
		{
			return context.getFactory().makeInt(Integer.parseInt(((IStrategoString) term).stringValue()));
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}
}
