// Stand-in for the Stratego standard library (stratego_lib): fputs: writes the string of (string, stream) to the stream; gives the stream.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fputs_0_0 extends Strategy
{
	public static fputs_0_0 instance = new fputs_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("fputs_0_0");
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || term.getSubterm(0).getTermType() != IStrategoTerm.STRING
				|| !fopen_0_0.write(context, term.getSubterm(1), ((IStrategoString) term.getSubterm(0)).stringValue()))
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term.getSubterm(1);
	}
}
