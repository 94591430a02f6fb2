// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only what this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** A variable that a lifted strategy shares with the strategy that made it. */
public class TermReference
{
	public IStrategoTerm value;

	public TermReference()
	{
	}

	public TermReference(IStrategoTerm value)
	{
		this.value = value;
	}
}
