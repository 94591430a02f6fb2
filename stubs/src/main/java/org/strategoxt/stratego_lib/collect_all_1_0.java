// Stand-in for the Stratego standard library (stratego_lib): collect-all(s): the set of the results of s on all subterms where s succeeds, nested ones included.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy
{
	public static collect_all_1_0 instance = new collect_all_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("collect_all_1_0");
		IStrategoTerm result = apply(context, term, s);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s)
	{
		Strategy x = new Strategy()
		{
			@Override
			public IStrategoTerm invoke(Context context, IStrategoTerm kid)
			{
				return apply(context, kid, s);
			}
		};
		IStrategoTerm found = s.invoke(context, term);
		IStrategoTerm rest = collect_1_0.crush(context, term, x);
		if (rest == null)
			return null;
		return found == null ? rest : context.getFactory().makeListCons(found, (IStrategoList) rest);
	}
}
