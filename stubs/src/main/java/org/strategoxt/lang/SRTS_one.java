// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only what this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;

/** one(s): applies s to the first direct subterm on which it succeeds; fails if there is none. */
public class SRTS_one extends Strategy
{
	public static final SRTS_one instance = new SRTS_one();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		IStrategoTerm[] kids = current.getAllSubterms();
		for (int i = 0; i < kids.length; i++)
		{
			IStrategoTerm kid = s.invoke(context, kids[i]);
			if (kid != null)
			{
				kids[i] = kid;
				return ((TermFactory) context.getFactory()).replaceSubterms(current, kids);
			}
		}
		return null;
	}
}
