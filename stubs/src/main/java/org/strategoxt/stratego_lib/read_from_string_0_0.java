// Stand-in for the Stratego standard library (stratego_lib): read-from-string: the term that the string holds in ATerm text.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_string_0_0 extends Strategy
{
	public static read_from_string_0_0 instance = new read_from_string_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("read_from_string_0_0");
		IStrategoTerm result = null;
		if (term.getTermType() == IStrategoTerm.STRING)
		{
			try
			{
				result = context.getFactory().parseFromString(((IStrategoString) term).stringValue());
			}
			catch (IllegalArgumentException e)
			{
				result = null;
			}
		}
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}
}
