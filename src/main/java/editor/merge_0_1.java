/*
 * Appends tail at the innermost end of a chain of Step and AbbrStep terms. For example, Step(a,
 * Step(b, c)) with tail t becomes Step(a, Step(b, Step(c, t))).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy 
{ 
	public static merge_0_1 instance = new merge_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail)
	{ 
		context.push("merge_0_1");
		IStrategoTerm original = term;
		term = merge$Step_0_1.instance.invoke(context, term, tail);
		if (term == null)
		{ 
			term = original;
			IStrategoTerm beforeAbbr = term;
			term = merge$Abbr$Step_0_1.instance.invoke(context, term, tail);
			if (term == null)
			{ 
				// Uses beforeAbbr because the failed AbbrStep attempt left term null.
				term = merge$Any_0_1.instance.invoke(context, beforeAbbr, tail);
				if (term == null)
				{ 
					context.popOnFailure();
					return null;
				} 
			} 
		} 
		context.popOnSuccess();
		return term;
	}

}
