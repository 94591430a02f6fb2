// Stand-in for the Stratego standard library (stratego_lib): bottomup(s): applies s to all subterms of a term, bottom-up, and then to the term; fails if s fails somewhere.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class bottomup_1_0 extends Strategy
{
	public static bottomup_1_0 instance = new bottomup_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("bottomup_1_0");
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
		IStrategoTerm[] kids = term.getAllSubterms();
		boolean changed = false;
		for (int i = 0; i < kids.length; i++)
		{
			IStrategoTerm kid = apply(context, kids[i], s);
			if (kid == null)
				return null;
			changed |= kid != kids[i];
			kids[i] = kid;
		}
		if (changed)
			term = ((TermFactory) context.getFactory()).replaceSubterms(term, kids);
		return s.invoke(context, term);
	}
}
