/*
 * Folds the input list from the right with the library foldr, passing NilTermA for the empty list,
 * a UnionWithStrategyA carrying elementStrategy as the combining step, and SingletonListA for each
 * element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy 
{ 
	public static make_set_1_0 instance = new make_set_1_0();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy elementStrategy)
	{ 
		context.push("make_set_1_0");
		IStrategoTerm original = term;
		UnionWithStrategyA firstFold = new UnionWithStrategyA();
		firstFold.strategy = elementStrategy;
		term = foldr_3_0.instance.invoke(context, term, NilTermA.instance, firstFold, SingletonListA.instance);
		// On failure the same fold is retried once from the original term with a fresh combiner;
		// only if both attempts fail does the call fail.
		if (term == null)
		{ 
			term = original;
			UnionWithStrategyA secondFold = new UnionWithStrategyA();
			secondFold.strategy = elementStrategy;
			term = foldr_3_0.instance.invoke(context, term, NilTermA.instance, secondFold, SingletonListA.instance);
			if (term == null)
			{ 
				context.popOnFailure();
				return null;
			} 
		} 
		context.popOnSuccess();
		return term;
	}

}
