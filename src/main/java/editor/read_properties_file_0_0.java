/*
 * Reads the text file given by the input term, splits it into lines, keeps the lines accepted by
 * lifted868, and maps each kept line through lifted871, returning the resulting list. If any step
 * fails, the file is read again from the original term and processed with lifted872 and lifted875
 * instead. Only a failure there makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.get_lines_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;

public class read_properties_file_0_0 extends Strategy 
{

	public static read_properties_file_0_0 instance = new read_properties_file_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("read_properties_file_0_0");
		IStrategoTerm original = term;
		term = read_text_file_0_0.instance.invoke(context, term);
		// Each assignment in the chain feeds the next step, and the first null stops the chain.
		if (term == null || (term = get_lines_0_0.instance.invoke(context, term)) == null
				|| (term = filter_1_0.instance.invoke(context, term, lifted868.instance)) == null
				|| (term = map_1_0.instance.invoke(context, term, lifted871.instance)) == null)
		{
			// Second definition of the rule, tried when the first one fails
			term = read_text_file_0_0.instance.invoke(context, original);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
			term = get_lines_0_0.instance.invoke(context, term);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
			term = filter_1_0.instance.invoke(context, term, lifted872.instance);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
			term = map_1_0.instance.invoke(context, term, lifted875.instance);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		
		context.popOnSuccess();
		return term;
	}
}
