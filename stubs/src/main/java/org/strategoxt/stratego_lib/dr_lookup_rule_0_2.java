// Stand-in for the Stratego standard library (stratego_lib): dr-lookup-rule(|name, key): the values of the dynamic rule name for key (the key compared with its annotations) in the innermost scope that has it ([] where undefined); fails where no scope has it.
package org.strategoxt.stratego_lib;

import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_lookup_rule_0_2 extends Strategy
{
	public static dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key)
	{
		context.push("dr_lookup_rule_0_2");
		if (name.getTermType() == IStrategoTerm.STRING)
		{
			for (Map<IStrategoTerm, IStrategoList> scope : dr_set_rule_0_3.scopes(context, name))
			{
				IStrategoList values = scope.get(key);
				if (values != null)
				{
					context.popOnSuccess();
					return values;
				}
			}
		}
		context.popOnFailure();
		return null;
	}
}
