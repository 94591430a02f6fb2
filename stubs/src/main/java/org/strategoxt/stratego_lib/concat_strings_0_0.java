// Stand-in for the Stratego standard library (stratego_lib): concat-strings: the concatenation of a list of strings.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_strings_0_0 extends Strategy
{
	public static concat_strings_0_0 instance = new concat_strings_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("concat_strings_0_0");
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
		for (IStrategoTerm string : term.getAllSubterms())
		{
			if (string.getTermType() != IStrategoTerm.STRING)
				return null;
			result.append(((IStrategoString) string).stringValue());
		}
		return context.getFactory().makeString(result.toString());
	}
}
