// Stand-in for the Stratego standard library (stratego_lib): copy: the list of n times t for (n, t).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

public class copy_0_0 extends Strategy
{
	public static copy_0_0 instance = new copy_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("copy_0_0");
		IStrategoTerm result = copy_1_0.instance.invoke(context, term, _Id.instance);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}
}
