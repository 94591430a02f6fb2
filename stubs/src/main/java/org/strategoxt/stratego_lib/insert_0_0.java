// Stand-in for the Stratego standard library (stratego_lib): insert: the list of a triple (i, x, list) with x put after its first i elements.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class insert_0_0 extends Strategy
{
	public static insert_0_0 instance = new insert_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("insert_0_0");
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
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3)
			return null;
		IStrategoTerm index = term.getSubterm(0), element = term.getSubterm(1), list = term.getSubterm(2);
		if (index.getTermType() != IStrategoTerm.INT || list.getTermType() != IStrategoTerm.LIST)
			return null;
		int i = ((IStrategoInt) index).intValue();
		if (i < 0 || i > list.getSubtermCount())
			return null;
		List<IStrategoTerm> result = new ArrayList<>(Arrays.asList(list.getAllSubterms()));
		result.add(i, element);
		return ((TermFactory) context.getFactory()).makeList(result);
	}
}
