/*
 * Wraps any term as Step(term, tail) and never fails; this is the last fallback of merge_0_1,
 * where the recursion stops.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy 
{ 
	public static merge$Any_0_1 instance = new merge$Any_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail)
	{ 
		ITermFactory termFactory = context.getFactory();
		term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { term, tail });
		return term;
	}

}
