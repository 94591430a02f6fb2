// Stand-in for the Stratego standard library (stratego_lib): get-pid: the process id of the running process (the JVM's, or the one fork_2_0 gave the child it runs).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_pid_0_0 extends Strategy
{
	public static get_pid_0_0 instance = new get_pid_0_0();

	/** The id of the process now running: set by fork_2_0 while it runs a child. */
	static int current = (int) ProcessHandle.current().pid();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("get_pid_0_0");
		IStrategoTerm result = context.getFactory().makeInt(current);
		context.popOnSuccess();
		return result;
	}
}
