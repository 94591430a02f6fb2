// Stand-in for the Stratego standard library (stratego_lib): write-to-string: the term as a string of ATerm text.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class write_to_string_0_0 extends Strategy
{
	public static write_to_string_0_0 instance = new write_to_string_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("write_to_string_0_0");
		IStrategoTerm result = context.getFactory().makeString(term.toString());
		context.popOnSuccess();
		return result;
	}
}
