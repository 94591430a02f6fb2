// Stand-in for the Stratego standard library (stratego_lib): waitpid: waits for the child process of the given id (see fork_2_0); gives WaitStatus(exit status, -1, -1); fails for no child of that id.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class waitpid_0_0 extends Strategy
{
	public static waitpid_0_0 instance = new waitpid_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("waitpid_0_0");
		Integer status = term.getTermType() == IStrategoTerm.INT ? fork_2_0.EXITED.remove(((IStrategoInt) term).intValue()) : null;
		if (status == null)
		{
			context.popOnFailure();
			return null;
		}
		ITermFactory factory = context.getFactory();
		IStrategoTerm result = factory.makeAppl(factory.makeConstructor("WaitStatus", 3), factory.makeInt(status), factory.makeInt(-1), factory.makeInt(-1));
		context.popOnSuccess();
		return result;
	}
}
