// Stand-in for the Stratego standard library (stratego_lib): dr-set-rule(|name, key, value): defines the dynamic rule name for key as [value] in its innermost scope.
package org.strategoxt.stratego_lib;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_set_rule_0_3 extends Strategy
{
	public static dr_set_rule_0_3 instance = new dr_set_rule_0_3();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value)
	{
		context.push("dr_set_rule_0_3");
		if (name.getTermType() != IStrategoTerm.STRING)
		{
			context.popOnFailure();
			return null;
		}
		scopes(context, name).peek().put(key, context.getFactory().makeList(value));
		context.popOnSuccess();
		return term;
	}

	/** The scopes of the rule set name, innermost first; a rule set that has none gets its outermost scope. */
	static Deque<Map<IStrategoTerm, IStrategoList>> scopes(Context context, IStrategoTerm name)
	{
		return context.getDynamicRules().computeIfAbsent(((IStrategoString) name).stringValue(), n -> {
			Deque<Map<IStrategoTerm, IStrategoList>> scopes = new ArrayDeque<>();
			scopes.push(new HashMap<>());
			return scopes;
		});
	}
}
