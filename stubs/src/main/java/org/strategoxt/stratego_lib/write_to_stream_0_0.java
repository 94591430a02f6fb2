// Stand-in for the Stratego standard library (stratego_lib): write-to-stream: writes the term of (stream, term) to the stream as ATerm text; gives the stream.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class write_to_stream_0_0 extends Strategy
{
	public static write_to_stream_0_0 instance = new write_to_stream_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("write_to_stream_0_0");
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
				|| !fopen_0_0.write(context, term.getSubterm(0), term.getSubterm(1).toString()))
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term.getSubterm(0);
	}
}
