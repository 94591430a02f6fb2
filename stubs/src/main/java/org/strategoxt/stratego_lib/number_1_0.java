// Stand-in for the Stratego standard library (stratego_lib): number(s): applies s to each (element, index) pair of a list, counting from 0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class number_1_0 extends Strategy
{
	public static number_1_0 instance = new number_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		if (term.getTermType() != IStrategoTerm.LIST)
			return null;
		ITermFactory factory = context.getFactory();
		IStrategoTerm[] elements = term.getAllSubterms();
		for (int i = 0; i < elements.length; i++)
			if ((elements[i] = s.invoke(context, factory.makeTuple(elements[i], factory.makeInt(i)))) == null)
				return null;
		return factory.makeList(elements);
	}
}
