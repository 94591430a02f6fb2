/*
 * Strips annotations, returns the term if it is already an integer, and otherwise parses it as a
 * string into an integer; it fails if neither works.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ 
	public static make_int_0_0 instance = new make_int_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 
		context.push("make_int_0_0");
		term = rm_annotations_0_0.instance.invoke(context, term);
		if (term != null)
		{ 
			IStrategoTerm unannotated = term;
			term = is_int_0_0.instance.invoke(context, term);
			if (term != null)
			{ 
				context.popOnSuccess();
				return term;
			} 
			// Uses the saved unannotated term, because the failed is_int call left term null.
			term = string_to_int_0_0.instance.invoke(context, unannotated);
			if (term != null)
			{ 
				context.popOnSuccess();
				return term;
			} 
		} 
		context.popOnFailure();
		return null;
	}

}
