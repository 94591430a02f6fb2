// Stand-in for the Stratego standard library (stratego_lib): implode-string: the string of a list of characters (ints).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class implode_string_0_0 extends Strategy
{
	public static implode_string_0_0 instance = new implode_string_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("implode_string_0_0");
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
		if (term.getTermType() != IStrategoTerm.LIST)
			return null;
		StringBuilder result = new StringBuilder();
		for (IStrategoTerm c : term.getAllSubterms())
		{
			if (c.getTermType() != IStrategoTerm.INT)
				return null;
			result.append((char) ((IStrategoInt) c).intValue());
		}
		return context.getFactory().makeString(result.toString());
	}
}
