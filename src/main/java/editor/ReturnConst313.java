/*
 * Ignores the incoming term and returns editor_2.const313, the message term that
 * CheckMandatorySingularUnique passes to debug.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst313 extends Strategy 
{ 
	/**
	 * A single shared, stateless instance.
	 */
	public static final ReturnConst313 instance = new ReturnConst313();

	ReturnConst313() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		 
		term = editor_2.const313;
	
		return term;
	}
}
