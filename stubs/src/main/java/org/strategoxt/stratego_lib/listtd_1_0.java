// Stand-in for the Stratego standard library (stratego_lib): listtd(s): applies s to a list and then, top-down, to each tail of the result; fails if s fails on one.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class listtd_1_0 extends Strategy
{
	public static listtd_1_0 instance = new listtd_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("listtd_1_0");
		IStrategoTerm result = apply(context, term, s);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s)
	{
		term = s.invoke(context, term);
		if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
			return term;
		IStrategoList list = (IStrategoList) term;
		IStrategoTerm tail = apply(context, list.tail(), s);
		if (tail == null || tail.getTermType() != IStrategoTerm.LIST)
			return null;
		if (tail == list.tail())
			return term;
		return context.getFactory().annotateTerm(context.getFactory().makeListCons(list.head(), (IStrategoList) tail), term.getAnnotations());
	}
}
