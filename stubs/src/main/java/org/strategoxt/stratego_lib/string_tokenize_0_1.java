// Stand-in for the Stratego standard library (stratego_lib): string-tokenize(|sepchars): the non-empty parts of a string between the characters (ints) of the list sepchars.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_tokenize_0_1 extends Strategy
{
	public static string_tokenize_0_1 instance = new string_tokenize_0_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t)
	{
		context.push("string_tokenize_0_1");
		IStrategoTerm result = apply(context, term, t);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t)
	{
		if (term.getTermType() != IStrategoTerm.STRING || t.getTermType() != IStrategoTerm.LIST)
			return null;
		Set<Integer> separators = new HashSet<>();
		for (IStrategoTerm c : t.getAllSubterms())
			if (c.getTermType() == IStrategoTerm.INT)
				separators.add(((IStrategoInt) c).intValue());
		List<IStrategoTerm> tokens = new ArrayList<>();
		StringBuilder token = new StringBuilder();
		for (char c : ((IStrategoString) term).stringValue().toCharArray())
		{
			if (!separators.contains((int) c))
				token.append(c);
			else if (token.length() > 0)
			{
				tokens.add(context.getFactory().makeString(token.toString()));
				token.setLength(0);
			}
		}
		if (token.length() > 0)
			tokens.add(context.getFactory().makeString(token.toString()));
		return ((TermFactory) context.getFactory()).makeList(tokens);
	}
}
