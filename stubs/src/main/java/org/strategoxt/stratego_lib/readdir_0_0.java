// Stand-in for the Stratego standard library (stratego_lib): readdir: the names of a directory's entries, "." and ".." included; fails on what is no directory.
package org.strategoxt.stratego_lib;

import java.util.Arrays;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class readdir_0_0 extends Strategy
{
	public static readdir_0_0 instance = new readdir_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		if (term.getTermType() != IStrategoTerm.STRING)
			return null;
		String[] names = context.getIOAgent().resolve(((IStrategoString) term).stringValue()).list();
		if (names == null)
			return null;
		Arrays.sort(names);
		ITermFactory factory = context.getFactory();
		IStrategoTerm[] entries = new IStrategoTerm[names.length + 2];
		entries[0] = factory.makeString(".");
		entries[1] = factory.makeString("..");
		for (int i = 0; i < names.length; i++)
			entries[i + 2] = factory.makeString(names[i]);
		return factory.makeList(entries);
	}
}
