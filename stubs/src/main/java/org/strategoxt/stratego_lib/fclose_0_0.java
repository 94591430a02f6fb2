// Stand-in for the Stratego standard library (stratego_lib): fclose: closes the stream Stream(number) that fopen gave.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fclose_0_0 extends Strategy
{
	public static fclose_0_0 instance = new fclose_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("fclose_0_0");
		if (term.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl) term).getConstructor().getName().equals("Stream")
				|| term.getSubtermCount() != 1 || term.getSubterm(0).getTermType() != IStrategoTerm.INT
				|| !context.getIOAgent().close(((IStrategoInt) term.getSubterm(0)).intValue()))
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
