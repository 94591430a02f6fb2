// Stand-in for the Stratego standard library (stratego_lib): split-after: splits the string of a pair (string, sep) after the first sep: (before + sep, rest); fails without sep.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_after_0_0 extends Strategy
{
	public static split_after_0_0 instance = new split_after_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("split_after_0_0");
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
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
			return null;
		IStrategoTerm a = term.getSubterm(0), b = term.getSubterm(1);
		if (a.getTermType() != IStrategoTerm.STRING || b.getTermType() != IStrategoTerm.STRING)
			return null;
		String string = ((IStrategoString) a).stringValue(), separator = ((IStrategoString) b).stringValue();
		int at = string.indexOf(separator);
		if (at < 0)
			return null;
		return context.getFactory().makeTuple(context.getFactory().makeString(string.substring(0, at + separator.length())), context.getFactory().makeString(string.substring(at + separator.length())));
	}
}
