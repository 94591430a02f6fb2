// Stand-in for the Stratego standard library (stratego_lib): foldr(s1, s2, f): [] gives s1; [y|ys] gives s2 applied to (<f> y, <foldr(s1, s2, f)> ys).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class foldr_3_0 extends Strategy
{
	public static foldr_3_0 instance = new foldr_3_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
	{
		context.push("foldr_3_0");
		IStrategoTerm result = apply(context, term, s1, s2, s3);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
	{
		if (term.getTermType() != IStrategoTerm.LIST)
			return null;
		IStrategoTerm[] elements = term.getAllSubterms();
		// Unlike the library's recursion, which applies f to each head before folding the tail,
		// this stub runs s1 first and then s3 from the last element back.
		IStrategoTerm result = s1.invoke(context, context.getFactory().makeList());
		for (int i = elements.length - 1; i >= 0 && result != null; i--)
		{
			IStrategoTerm head = s3.invoke(context, elements[i]);
			if (head == null)
				return null;
			result = s2.invoke(context, context.getFactory().makeTuple(head, result));
		}
		return result;
	}
}
