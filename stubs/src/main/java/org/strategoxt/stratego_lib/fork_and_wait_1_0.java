// Stand-in for the Stratego standard library (stratego_lib): fork-and-wait(child): runs child on the current term as a child process (see fork_2_0) and waits for it; succeeds with the current term where the child exits with 0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fork_and_wait_1_0 extends Strategy
{
	public static fork_and_wait_1_0 instance = new fork_and_wait_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child)
	{
		context.push("fork_and_wait_1_0");
		IStrategoTerm pid = context.getFactory().makeInt(fork_2_0.run(context, term, child));
		IStrategoTerm status = waitpid_0_0.instance.invoke(context, pid);
		if (status == null || ((IStrategoInt) status.getSubterm(0)).intValue() != 0)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
