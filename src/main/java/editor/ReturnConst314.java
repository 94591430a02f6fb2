/*
 * Ignores the incoming term and returns editor_2.const314 in its place.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst314 extends Strategy 
{ 
	/**
	 * A single shared instance, since the class keeps no per-call state.
	 */
	public static final ReturnConst314 instance = new ReturnConst314();

	ReturnConst314() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		 
		term = editor_2.const314;
	
		return term;
	}
}
