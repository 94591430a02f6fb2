/*
 * Calls $Max$Card_1_0 on the input with MaxCardinalityUnbounded as its strategy argument,
 * returning that result or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class MaxCardinality extends Strategy 
{ 
	public static final MaxCardinality instance = new MaxCardinality();

	MaxCardinality() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		 
		term = $Max$Card_1_0.instance.invoke(context, term, MaxCardinalityUnbounded.instance);
		if(term == null) return null;
	
		return term;
	}
}
