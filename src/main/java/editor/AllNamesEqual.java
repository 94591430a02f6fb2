/*
 * Builds a left and a right name collector that share this strategy's name reference and passes
 * both to _2_0. eq_0_0 then requires the outcome to be a pair of equal terms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

final class AllNamesEqual extends Strategy 
{ 
	TermReference name;

	AllNamesEqual() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		 
		// Fresh collectors are made on each call, so no state carries over between invocations.
		final CollectNameRight right = new CollectNameRight();
		final CollectNameLeft left = new CollectNameLeft();
		right.name = name;
		left.name = name;
		term = _2_0.instance.invoke(context, term, left, right);
		if(term == null) return null;
	
		term = eq_0_0.instance.invoke(context, term);
		if(term == null) return null;
	
		return term;
	}
}
