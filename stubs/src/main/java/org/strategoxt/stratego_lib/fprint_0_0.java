// Stand-in for the Stratego standard library (stratego_lib): fprint: writes the terms of (stream, [t1, ..., tn]) to the stream, strings as they are, other terms as ATerm text; gives the stream.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fprint_0_0 extends Strategy
{
	public static fprint_0_0 instance = new fprint_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("fprint_0_0");
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
		{
			context.popOnFailure();
			return null;
		}
		StringBuilder out = new StringBuilder();
		for (IStrategoTerm t : term.getSubterm(1).getAllSubterms())
			out.append(text(t));
		if (!fopen_0_0.write(context, term.getSubterm(0), out.toString()))
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term.getSubterm(0);
	}

	/** A term as fprint writes it: a string as it is, another term as ATerm text. */
	static String text(IStrategoTerm term)
	{
		return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : term.toString();
	}
}
