/*
 * Joins the string elements with const61 between them, then wraps that joined string between
 * const84 and the strings in constCons23 and concatenates again.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class make$Comma$Separated$Tuple_0_0 extends Strategy 
{ 
	public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 
		ITermFactory termFactory = context.getFactory();
		context.push("makeCommaSeparatedTuple_0_0");
		IStrategoTerm elements = null;
		elements = term;
		// For ["a","b"] this yields ["a", sep, "b"], concatenated to "a"+sep+"b", then prefixed
		// with const84 and followed by the pieces of constCons23.
		term = separate_by_0_1.instance.invoke(context, elements, editor_2.const61);
		if (term != null)
		{ 
			term = concat_strings_0_0.instance.invoke(context, term);
			if (term != null)
			{ 
				term = termFactory.makeListCons(editor_2.const84,
						termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
				term = concat_strings_0_0.instance.invoke(context, term);
				if (term != null)
				{ 
					context.popOnSuccess();
					return term;
				} 
			} 
		} 
		context.popOnFailure();
		return null;
	}

}
