// Stand-in for the Stratego standard library (stratego_lib): mod: the remainder of a pair of numbers (ints give an int, otherwise a real).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mod_0_0 extends Strategy
{
	public static mod_0_0 instance = new mod_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("mod_0_0");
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
			return context.getFactory().makeInt(((IStrategoInt) a).intValue() % ((IStrategoInt) b).intValue());
		if (!isNumber(a) || !isNumber(b))
			return null;
		return context.getFactory().makeReal(real(a) % real(b));
	}

	private static boolean isNumber(IStrategoTerm t)
	{
		return t.getTermType() == IStrategoTerm.INT || t.getTermType() == IStrategoTerm.REAL;
	}

	private static double real(IStrategoTerm t)
	{
		return t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) t).intValue() : ((IStrategoReal) t).realValue();
	}
}
