// Stand-in for the Stratego standard library (stratego_lib): dirname: the directory part of a path ("." where it has none, "/" for the root).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dirname_0_0 extends Strategy
{
	public static dirname_0_0 instance = new dirname_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("dirname_0_0");
		IStrategoTerm result = term.getTermType() == IStrategoTerm.STRING ? apply(context, term, ((IStrategoString) term).stringValue()) : null;
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, String path)
	{
		int end = path.length();
		while (end > 1 && path.charAt(end - 1) == '/')
			end--;
		int slash = path.lastIndexOf('/', end - 1);
		if (slash < 0)
			return context.getFactory().makeString(".");
		while (slash > 0 && path.charAt(slash - 1) == '/')
			slash--;
		return context.getFactory().makeString(slash == 0 ? "/" : path.substring(0, slash));
	}
}
