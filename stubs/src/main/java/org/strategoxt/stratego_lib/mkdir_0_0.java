// Stand-in for the Stratego standard library (stratego_lib): mkdir: creates the directory of the given path (its parent must exist); gives the path.
package org.strategoxt.stratego_lib;

import java.io.File;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mkdir_0_0 extends Strategy
{
	public static mkdir_0_0 instance = new mkdir_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("mkdir_0_0");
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
		return context.getIOAgent().resolve(path).mkdir() ? term : null;
	}
}
