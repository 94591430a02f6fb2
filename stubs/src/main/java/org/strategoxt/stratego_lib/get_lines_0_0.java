// Stand-in for the Stratego standard library (stratego_lib): get-lines: the list of the lines of a string (without their line ends).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_lines_0_0 extends Strategy
{
	public static get_lines_0_0 instance = new get_lines_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("get_lines_0_0");
		IStrategoTerm result = term.getTermType() == IStrategoTerm.STRING ? apply(context, term, ((IStrategoString) term).stringValue()) : null;
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, String text)
	{
		List<IStrategoTerm> lines = new ArrayList<>();
		int start = 0;
		while (start < text.length())
		{
			int end = text.indexOf('\n', start);
			if (end < 0)
				end = text.length();
			lines.add(context.getFactory().makeString(text.substring(start, end > start && text.charAt(end - 1) == '\r' ? end - 1 : end)));
			start = end + 1;
		}
		return context.getFactory().makeList(lines.toArray(new IStrategoTerm[0]));
	}
}
