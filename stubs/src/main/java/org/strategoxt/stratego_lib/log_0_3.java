// Stand-in for the Stratego standard library (stratego_lib): log(|severity, msg, term): writes "[ severity ] msg: term" to stderr for the severities shown by default (Critical, Error, Warning); gives the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class log_0_3 extends Strategy
{
	public static log_0_3 instance = new log_0_3();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm t)
	{
		context.push("log_0_3");
		if (severity.getTermType() != IStrategoTerm.APPL)
		{
			context.popOnFailure();
			return null;
		}
		String level = ((IStrategoAppl) severity).getConstructor().getName().toLowerCase();
		if (level.equals("critical") || level.equals("error") || level.equals("warning"))
			System.err.println("[ " + level + " ] " + fprint_0_0.text(msg) + ": " + t);
		context.popOnSuccess();
		return term;
	}
}
