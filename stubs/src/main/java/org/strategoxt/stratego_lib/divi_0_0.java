// Stand-in for the Stratego standard library (stratego_lib): divi: the int quotient of a pair of ints.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class divi_0_0 extends Strategy
{
	public static divi_0_0 instance = new divi_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("divi_0_0");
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
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
			return null;
		IStrategoTerm a = term.getSubterm(0), b = term.getSubterm(1);
		if (a.getTermType() == IStrategoTerm.INT && b.getTermType() == IStrategoTerm.INT)
			return context.getFactory().makeInt(((IStrategoInt) a).intValue() / ((IStrategoInt) b).intValue());
		return null;
	}
}
