// Stand-in for the Stratego standard library (stratego_lib): dr-undefine-rule(|name, key): makes the dynamic rule name undefined for key in its innermost scope.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_undefine_rule_0_2 extends Strategy
{
	public static dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key)
	{
		context.push("dr_undefine_rule_0_2");
		if (name.getTermType() != IStrategoTerm.STRING)
		{
			context.popOnFailure();
			return null;
		}
		dr_set_rule_0_3.scopes(context, name).peek().put(key, context.getFactory().makeList());
		context.popOnSuccess();
		return term;
	}
}
