/*
 * Ignores the incoming term and returns editor_2.const350 in its place.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst350 extends Strategy 
{ 
	/**
	 * A single shared instance, since the class keeps no per-call state.
	 */
	public static final ReturnConst350 instance = new ReturnConst350();

	ReturnConst350() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		 
		term = editor_2.const350;
	
		return term;
	}
}
