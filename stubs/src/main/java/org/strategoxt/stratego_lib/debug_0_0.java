// Stand-in for the Stratego standard library (stratego_lib): debug: writes the current term to stderr; gives the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_0_0 extends Strategy
{
	public static debug_0_0 instance = new debug_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("debug_0_0");
		System.err.println(fprint_0_0.text(term));
		context.popOnSuccess();
		return term;
	}
}
