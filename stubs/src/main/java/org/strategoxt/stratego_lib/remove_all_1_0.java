// Stand-in for the Stratego standard library (stratego_lib): remove-all(s): the elements of a list on which s fails.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_all_1_0 extends Strategy
{
	public static remove_all_1_0 instance = new remove_all_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("remove_all_1_0");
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
		if (term.getTermType() != IStrategoTerm.LIST)
			return null;
		List<IStrategoTerm> kept = new ArrayList<>();
		for (IStrategoTerm element : term.getAllSubterms())
			if (s.invoke(context, element) == null)
				kept.add(element);
		return ((TermFactory) context.getFactory()).makeList(kept);
	}
}
