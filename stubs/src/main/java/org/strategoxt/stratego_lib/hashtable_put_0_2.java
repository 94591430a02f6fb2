// Stand-in for the Stratego standard library (stratego_lib): hashtable-put(|key, value): puts value under key in the hashtable that is the current term; returns the hashtable.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_put_0_2 extends Strategy
{
	public static hashtable_put_0_2 instance = new hashtable_put_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm value)
	{
		context.push("hashtable_put_0_2");
		if (!(term instanceof new_hashtable_0_2.Hashtable))
		{
			context.popOnFailure();
			return null;
		}
		((new_hashtable_0_2.Hashtable) term).map.put(key, value);
		context.popOnSuccess();
		return term;
	}
}
