// Stand-in for the Stratego standard library (stratego_lib): newname: a new string of the given prefix and a number, another one at each call.
package org.strategoxt.stratego_lib;

import java.util.concurrent.atomic.AtomicInteger;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class newname_0_0 extends Strategy
{
	public static newname_0_0 instance = new newname_0_0();

	private static final AtomicInteger COUNTER = new AtomicInteger();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("newname_0_0");
		IStrategoTerm result = term.getTermType() == IStrategoTerm.STRING ? apply(context, term, ((IStrategoString) term).stringValue()) : null;
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, String prefix)
	{
		return context.getFactory().makeString(prefix + COUNTER.getAndIncrement());
	}
}
