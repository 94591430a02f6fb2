// Stand-in for the Stratego standard library (stratego_lib): report-failure(|msg, term): writes the message, the term and the stack trace (the current list of frame names) to stderr and exits with 1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class report_failure_0_2 extends Strategy
{
	public static report_failure_0_2 instance = new report_failure_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg, IStrategoTerm t)
	{
		System.err.println("[ error ] " + fprint_0_0.text(msg) + ": " + t);
		report_failure_1_0.printTrace(term);
		throw new StrategoExit(StrategoExit.FAILURE);
	}
}
