/*
 * Wraps a string between fixed constants after checking every character. The string is exploded
 * into character codes, and each code must be accepted by RangeChainA. The result is the
 * concatenation of const64, the unchanged original string and the elements of constCons15. The
 * same attempt is written out five times, each starting from the input term, and the strategy
 * fails only when the fifth attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class regular$String$To$S$Q$L$String_0_0 extends Strategy 
{

	public static regular$String$To$S$Q$L$String_0_0 instance = new regular$String$To$S$Q$L$String_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory factory = context.getFactory();
		context.push("regularStringToSQLString_0_0");
		
		// The rule has five definitions, tried in order
		IStrategoTerm original1 = term;
		IStrategoTerm string1 = term;
		// An empty string explodes to an empty list, which map_1_0 accepts, so the result is then
		// just the two constant parts.
		term = explode_string_0_0.instance.invoke(context, term);
		if (term != null)
		{
			// The mapped list is discarded: map_1_0 serves only as a test that fails if any
			// character code is rejected, so the output keeps the original characters.
			term = map_1_0.instance.invoke(context, term, RangeChainA.instance);
			if (term != null)
			{
				// Example: for input s, the list is const64, s, then the elements of constCons15,
				// which concat_strings_0_0 joins into one string.
				term = factory.makeListCons(editor_2.const64, factory.makeListCons(string1, (IStrategoList)editor_2.constCons15));
				term = concat_strings_0_0.instance.invoke(context, term);
				if (term != null)
				{
					context.popOnSuccess();
					return term;
				}
			}
		}
		
		// Resetting term before each later attempt matters because a failed step leaves term null.
		term = original1;
		IStrategoTerm original2 = term;
		IStrategoTerm string2 = term;
		term = explode_string_0_0.instance.invoke(context, term);
		if (term != null)
		{
			term = map_1_0.instance.invoke(context, term, RangeChainA.instance);
			if (term != null)
			{
				term = factory.makeListCons(editor_2.const64, factory.makeListCons(string2, (IStrategoList)editor_2.constCons15));
				term = concat_strings_0_0.instance.invoke(context, term);
				if (term != null)
				{
					context.popOnSuccess();
					return term;
				}
			}
		}
		
		term = original2;
		IStrategoTerm original3 = term;
		IStrategoTerm string3 = term;
		term = explode_string_0_0.instance.invoke(context, term);
		if (term != null)
		{
			term = map_1_0.instance.invoke(context, term, RangeChainA.instance);
			if (term != null)
			{
				term = factory.makeListCons(editor_2.const64, factory.makeListCons(string3, (IStrategoList)editor_2.constCons15));
				term = concat_strings_0_0.instance.invoke(context, term);
				if (term != null)
				{
					context.popOnSuccess();
					return term;
				}
			}
		}
		
		term = original3;
		IStrategoTerm original4 = term;
		IStrategoTerm string4 = term;
		term = explode_string_0_0.instance.invoke(context, term);
		if (term != null)
		{
			term = map_1_0.instance.invoke(context, term, RangeChainA.instance);
			if (term != null)
			{
				term = factory.makeListCons(editor_2.const64, factory.makeListCons(string4, (IStrategoList)editor_2.constCons15));
				term = concat_strings_0_0.instance.invoke(context, term);
				if (term != null)
				{
					context.popOnSuccess();
					return term;
				}
			}
		}
		
		term = original4;
		// In this last attempt, every failure exits the strategy with popOnFailure.
		IStrategoTerm string5 = term;
		term = explode_string_0_0.instance.invoke(context, term);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		term = map_1_0.instance.invoke(context, term, RangeChainA.instance);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		term = factory.makeListCons(editor_2.const64, factory.makeListCons(string5, (IStrategoList)editor_2.constCons15));
		term = concat_strings_0_0.instance.invoke(context, term);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
