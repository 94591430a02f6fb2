/*
 * Delegates to inline$Sub$Types_0_1 with the subTypeInfo reference's value as argument.
 * subTypeInfo must be set before invoke, and a failed call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class InlineSubTypes extends Strategy 
{ 
	TermReference subTypeInfo;

	InlineSubTypes() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		 
		term = inline$Sub$Types_0_1.instance.invoke(context, term, subTypeInfo.value);
		if(term == null) return null;
	
		return term;
	}
}
