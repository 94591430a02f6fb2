// Stand-in for the Stratego standard library (stratego_lib): dr-scope(s|name): applies s in a new scope of the dynamic rule name; the rules s defines in it are gone afterwards.
package org.strategoxt.stratego_lib;

import java.util.HashMap;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_scope_1_1 extends Strategy
{
	public static dr_scope_1_1 instance = new dr_scope_1_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name)
	{
		context.push("dr_scope_1_1");
		if (name.getTermType() != IStrategoTerm.STRING)
		{
			context.popOnFailure();
			return null;
		}
		dr_set_rule_0_3.scopes(context, name).push(new HashMap<>());
		IStrategoTerm result;
		try
		{
			result = s.invoke(context, term);
		}
		finally
		{
			dr_set_rule_0_3.scopes(context, name).pop();
		}
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}
}
