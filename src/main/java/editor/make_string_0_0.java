/*
 * Normalises a value to a string: it strips annotations and returns strings as they are, otherwise
 * converts integers, then reals, and fails for anything else.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

public class make_string_0_0 extends Strategy 
{ 
	public static make_string_0_0 instance = new make_string_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 
		context.push("make_string_0_0");
		term = rm_annotations_0_0.instance.invoke(context, term);
		if (term != null)
		{ 
			IStrategoTerm unannotated = term;
			term = is_string_0_0.instance.invoke(context, term);
			if (term != null)
			{ 
				context.popOnSuccess();
				return term;
			} 
			term = unannotated;
			// The unannotated term is kept in number because a failed int_to_string leaves term
			// null, and real_to_string needs the original value.
			IStrategoTerm number = term;
			term = int_to_string_0_0.instance.invoke(context, term);
			if (term != null)
			{ 
				context.popOnSuccess();
				return term;
			} 
			term = real_to_string_0_0.instance.invoke(context, number);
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
