/*
 * Runs the input through desugaring, source annotation and sub-type inlining in that order, then
 * converts the result component by component; any failing stage fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m32schema_list_0_0 extends Strategy 
{ 
	public static m32schema_list_0_0 instance = new m32schema_list_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ 
		context.push("m32schema_list_0_0");
		IStrategoTerm desugared = null;
		term = desugar$M3_0_0.instance.invoke(context, term);
		if (term != null)
		{ 
			desugared = term;
			term = annotate$Att$Source_0_0.instance.invoke(context, term);
			if (term != null)
			{ 
				term = inline$Sub$Types_0_0.instance.invoke(context, term);
				if (term != null)
				{ 
					// The second argument is the desugared term saved before annotation and
					// inlining, not the transformed one.
					term = m3$Component2schema_0_1.instance.invoke(context, term, desugared);
					if (term != null)
					{ 
						context.popOnSuccess();
						return term;
					} 
				} 
			} 
		} 
		context.popOnFailure();
		return null;
	}

}
