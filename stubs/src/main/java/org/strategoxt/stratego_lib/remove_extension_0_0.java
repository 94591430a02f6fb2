// Stand-in for the Stratego standard library (stratego_lib): remove-extension: the file name without its last extension (unchanged where it has none).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_extension_0_0 extends Strategy
{
	public static remove_extension_0_0 instance = new remove_extension_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("remove_extension_0_0");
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
		int dot = path.lastIndexOf('.');
		return dot > path.lastIndexOf('/') ? context.getFactory().makeString(path.substring(0, dot)) : term;
	}
}
