// Stand-in for the Stratego standard library (stratego_lib): topdown(s): applies s to a term and then, top-down, to all its subterms; fails if s fails somewhere.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class topdown_1_0 extends Strategy
{
	public static topdown_1_0 instance = new topdown_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("topdown_1_0");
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
		if (term == null)
			return null;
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
		return changed ? ((TermFactory) context.getFactory()).replaceSubterms(term, kids) : term;
	}
}
