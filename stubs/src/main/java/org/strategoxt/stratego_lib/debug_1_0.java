// Stand-in for the Stratego standard library (stratego_lib): debug(s): writes the result of s (a prefix) and the current term to stderr; gives the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_1_0 extends Strategy
{
	public static debug_1_0 instance = new debug_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("debug_1_0");
		IStrategoTerm prefix = s.invoke(context, term);
		if (prefix == null)
		{
			context.popOnFailure();
			return null;
		}
		System.err.println(fprint_0_0.text(prefix) + fprint_0_0.text(term));
		context.popOnSuccess();
		return term;
	}
}
