// Stand-in for the Stratego standard library (stratego_lib): read-from-stream: reads the term in ATerm text from the stream (opened for reading).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Reader;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_stream_0_0 extends Strategy
{
	public static read_from_stream_0_0 instance = new read_from_stream_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("read_from_stream_0_0");
		IStrategoTerm result = null;
		Object file = fopen_0_0.file(context, term);
		if (file instanceof Reader)
		{
			try
			{
				StringBuilder text = new StringBuilder();
				char[] buffer = new char[8192];
				for (int n; (n = ((Reader) file).read(buffer)) > 0;)
					text.append(buffer, 0, n);
				result = context.getFactory().parseFromString(text.toString());
			}
			catch (IOException | IllegalArgumentException e)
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
