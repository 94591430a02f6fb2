// Stand-in for the Stratego standard library (stratego_lib): string-starts-with(|start): succeeds with a string that begins with start.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_starts_with_0_1 extends Strategy
{
	public static string_starts_with_0_1 instance = new string_starts_with_0_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t)
	{
		context.push("string_starts_with_0_1");
		IStrategoTerm result = apply(context, term, t);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t)
	{
		if (term.getTermType() != IStrategoTerm.STRING || t.getTermType() != IStrategoTerm.STRING)
			return null;
		return ((IStrategoString) term).stringValue().startsWith(((IStrategoString) t).stringValue()) ? term : null;
	}
}
