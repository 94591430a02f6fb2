/*
 * Maps the integer -1 to editor_2.const26 and fails on every other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class MaxCardinalityUnbounded extends Strategy 
{ 
	public static final MaxCardinalityUnbounded instance = new MaxCardinalityUnbounded();

	MaxCardinalityUnbounded() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// -1 stands for an unbounded maximum
		if(!(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt) term).intValue()))
			return null;

		// For example, input 5 returns null above, while input -1 reaches here and is replaced by
		// const26.
		term = editor_2.const26;

		return term;
	}
}
