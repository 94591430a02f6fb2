// Stand-in for the Stratego standard library (stratego_lib): err(|msg): writes the error message to stderr; gives the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class err_0_1 extends Strategy
{
	public static err_0_1 instance = new err_0_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg)
	{
		context.push("err_0_1");
		System.err.println("[ error ] " + fprint_0_0.text(msg));
		context.popOnSuccess();
		return term;
	}
}
