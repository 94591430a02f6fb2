// Stand-in for the Stratego standard library (stratego_lib): getfirst(s): the result of s on the first element of a list where s succeeds; fails if there is none.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class getfirst_1_0 extends Strategy
{
	public static getfirst_1_0 instance = new getfirst_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("getfirst_1_0");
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
		if (term.getTermType() != IStrategoTerm.LIST)
			return null;
		for (IStrategoTerm element : term.getAllSubterms())
		{
			IStrategoTerm result = s.invoke(context, element);
			if (result != null)
				return result;
		}
		return null;
	}
}
