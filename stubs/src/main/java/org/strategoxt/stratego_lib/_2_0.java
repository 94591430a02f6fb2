// Stand-in for the Stratego standard library (stratego_lib): the pair congruence (s1, s2): applies s1 to the first and s2 to the second component of a pair.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class _2_0 extends Strategy
{
	public static _2_0 instance = new _2_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
	{
		context.push("_2_0");
		IStrategoTerm result = apply(context, term, s1, s2);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
	{
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
			return null;
		IStrategoTerm first = s1.invoke(context, term.getSubterm(0));
		if (first == null)
			return null;
		IStrategoTerm second = s2.invoke(context, term.getSubterm(1));
		if (second == null)
			return null;
		return ((TermFactory) context.getFactory()).replaceSubterms(term, new IStrategoTerm[] { first, second });
	}
}
