// Stand-in for the Stratego standard library (stratego_lib): report-with-failure(|msg, frames): writes the message, the current term and the stack trace (the list of frame names) to stderr, then fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_with_failure_0_2 extends Strategy
{
	public static report_with_failure_0_2 instance = new report_with_failure_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg, IStrategoTerm frames)
	{
		context.push("report_with_failure_0_2");
		System.err.println("[ error ] " + fprint_0_0.text(msg) + ": " + term);
		report_failure_1_0.printTrace(frames);
		context.popOnFailure();
		return null;
	}
}
