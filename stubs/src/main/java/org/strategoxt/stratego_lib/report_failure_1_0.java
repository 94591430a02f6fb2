// Stand-in for the Stratego standard library (stratego_lib): report-failure(s): writes the stack trace (the current list of frame names) to stderr, applies s (which reports the failure) and exits with 1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class report_failure_1_0 extends Strategy
{
	public static report_failure_1_0 instance = new report_failure_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		printTrace(term);
		s.invoke(context, term);
		throw new StrategoExit(StrategoExit.FAILURE);
	}

	/** Writes a list of frame names to stderr, one a line. */
	static void printTrace(IStrategoTerm frames)
	{
		System.err.println("rewriting failed, trace:");
		if (frames.getTermType() == IStrategoTerm.LIST)
			for (IStrategoTerm frame : frames.getAllSubterms())
				System.err.println("\t" + fprint_0_0.text(frame));
	}
}
