/*
 * Builds a ConsArgsMatch from the strategy and name fields and applies it under try_1_0, so its
 * failure returns the input unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryDesugarCheck extends Strategy 
{ 
	TermReference name;
	Strategy strategy;

	TryDesugarCheck() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// A new ConsArgsMatch is made on each call and configured from the field values at that
		// moment.
		final ConsArgsMatch checkStrategy = new ConsArgsMatch();
		checkStrategy.inner = strategy;
		checkStrategy.constructorRef = name;
		term = try_1_0.instance.invoke(context, term, checkStrategy);
		if(term == null) return null;
	
		return term;
	}
}
