// Stand-in for the Stratego standard library (stratego_lib): union(eq): the union of a pair of lists, equal elements found by eq on a pair.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_1_0 extends Strategy
{
	public static union_1_0 instance = new union_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("union_1_0");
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
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
			return null;
		IStrategoTerm a = term.getSubterm(0), b = term.getSubterm(1);
		if (a.getTermType() != IStrategoTerm.LIST || b.getTermType() != IStrategoTerm.LIST)
			return null;
		return union(context, (IStrategoList) a, (IStrategoList) b, s);
	}

	/** union(eq) of two lists: the elements of the first that are not in the second (by eq), followed by the second. */
	static IStrategoList union(Context context, IStrategoList first, IStrategoList second, Strategy eq)
	{
		List<IStrategoTerm> result = new ArrayList<>();
		IStrategoTerm[] others = second.getAllSubterms();
		for (IStrategoTerm element : first.getAllSubterms())
		{
			boolean found = false;
			for (int i = 0; i < others.length && !found; i++)
				found = eq.invoke(context, context.getFactory().makeTuple(element, others[i])) != null;
			if (!found)
				result.add(element);
		}
		IStrategoList list = second;
		for (int i = result.size() - 1; i >= 0; i--)
			list = context.getFactory().makeListCons(result.get(i), list);
		return list;
	}
}
