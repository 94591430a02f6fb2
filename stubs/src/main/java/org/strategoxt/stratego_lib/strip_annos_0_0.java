// Stand-in for the Stratego standard library (stratego_lib): strip-annos: a term without annotations, on it and on all its subterms.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class strip_annos_0_0 extends Strategy
{
	public static strip_annos_0_0 instance = new strip_annos_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("strip_annos_0_0");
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
		IStrategoTerm[] kids = term.getAllSubterms();
		for (int i = 0; i < kids.length; i++)
			kids[i] = apply(context, kids[i]);
		if (kids.length > 0)
			term = ((TermFactory) context.getFactory()).replaceSubterms(term, kids);
		return context.getFactory().annotateTerm(term, context.getFactory().makeList());
	}
}
