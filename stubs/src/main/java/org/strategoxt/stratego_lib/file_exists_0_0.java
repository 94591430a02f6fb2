// Stand-in for the Stratego standard library (stratego_lib): file-exists: succeeds with the path where a file or directory of that name exists.
package org.strategoxt.stratego_lib;

import java.io.File;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class file_exists_0_0 extends Strategy
{
	public static file_exists_0_0 instance = new file_exists_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("file_exists_0_0");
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
		return context.getIOAgent().resolve(path).exists() ? term : null;
	}
}
