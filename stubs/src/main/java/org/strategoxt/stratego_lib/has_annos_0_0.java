// Stand-in for the Stratego standard library (stratego_lib): has-annos: succeeds with a term that has annotations.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class has_annos_0_0 extends Strategy
{
	public static has_annos_0_0 instance = new has_annos_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("has_annos_0_0");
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
		return term.getAnnotations().isEmpty() ? null : term;
	}
}
