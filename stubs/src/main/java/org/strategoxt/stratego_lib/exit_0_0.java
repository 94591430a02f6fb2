// Stand-in for the Stratego standard library (stratego_lib): exit: ends the program with the current term as exit code (1 where it is no int), by throwing StrategoExit.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class exit_0_0 extends Strategy
{
	public static exit_0_0 instance = new exit_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		throw new StrategoExit(term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) term).intValue() : StrategoExit.FAILURE);
	}
}
