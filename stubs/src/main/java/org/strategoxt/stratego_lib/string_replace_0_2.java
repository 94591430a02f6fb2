// Stand-in for the Stratego standard library (stratego_lib): string-replace(|old, new): a string with each occurrence of old replaced by new.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_replace_0_2 extends Strategy
{
	public static string_replace_0_2 instance = new string_replace_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2)
	{
		context.push("string_replace_0_2");
		IStrategoTerm result = apply(context, term, t1, t2);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2)
	{
		if (term.getTermType() != IStrategoTerm.STRING || t1.getTermType() != IStrategoTerm.STRING || t2.getTermType() != IStrategoTerm.STRING)
			return null;
		String old = ((IStrategoString) t1).stringValue();
		if (old.isEmpty())
			return term;
		return context.getFactory().makeString(((IStrategoString) term).stringValue().replace(old, ((IStrategoString) t2).stringValue()));
	}
}
