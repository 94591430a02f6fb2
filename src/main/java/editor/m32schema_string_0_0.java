/*
 * Builds the schema list from the input, interleaves const359 between its elements and
 * concatenates everything into one string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class m32schema_string_0_0 extends Strategy 
{ 
	public static m32schema_string_0_0 instance = new m32schema_string_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 
		context.push("m32schema_string_0_0");
		IStrategoTerm schemaList = null;
		term = m32schema_list_0_0.instance.invoke(context, term);
		if (term != null)
		{ 
			schemaList = term;
			// For a list [a, b, c] this gives a, sep, b, sep, c, where sep is const359, before
			// concatenation.
			term = interleave_0_1.instance.invoke(context, schemaList, editor_2.const359);
			if (term != null)
			{ 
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
