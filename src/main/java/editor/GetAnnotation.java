/*
 * Runs get$Att$Ann_0_1 on the input with editor_2.const384 as its term argument and returns that
 * result, failing with null when the lookup fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class GetAnnotation extends Strategy 
{ 
	public static final GetAnnotation instance = new GetAnnotation();

	GetAnnotation() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
        IStrategoTerm 
                t_1 = null;

		t_1 = term;

		term = get$Att$Ann_0_1.instance.invoke(context, t_1, editor_2.const384);
		if(term == null) return null;

		return term;
	}
}
