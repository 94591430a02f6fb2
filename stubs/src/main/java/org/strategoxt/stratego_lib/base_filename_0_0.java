// Stand-in for the Stratego standard library (stratego_lib): base-filename: the file name of a path without its directory part.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class base_filename_0_0 extends Strategy
{
	public static base_filename_0_0 instance = new base_filename_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("base_filename_0_0");
		IStrategoTerm result = term.getTermType() == IStrategoTerm.STRING ? apply(context, term, ((IStrategoString) term).stringValue()) : null;
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, String path)
	{
		return context.getFactory().makeString(path.substring(path.lastIndexOf('/') + 1));
	}
}
