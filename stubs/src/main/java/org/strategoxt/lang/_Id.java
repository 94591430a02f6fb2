// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only what this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** The strategy id: succeeds with the current term. */
public class _Id extends Strategy
{
	public static final _Id instance = new _Id();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		return current;
	}
}
