// Stand-in for the Stratego standard library (stratego_lib): explode-string: the list of the characters (ints) of a string.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class explode_string_0_0 extends Strategy
{
	public static explode_string_0_0 instance = new explode_string_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("explode_string_0_0");
		IStrategoTerm result = apply(context, term);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term)
	{
		if (term.getTermType() != IStrategoTerm.STRING)
			return null;
		String string = ((IStrategoString) term).stringValue();
		IStrategoTerm[] chars = new IStrategoTerm[string.length()];
		for (int i = 0; i < chars.length; i++)
			chars[i] = context.getFactory().makeInt(string.charAt(i));
		return context.getFactory().makeList(chars);
	}
}
