/*
 * Applies col$Name_0_1 to the input with the schema reference's value, the same call that
 * CollectNameLeft and CollectNameRight make with their name reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class NameOf extends Strategy 
{ 
	TermReference schema;

	NameOf() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		 
		term = col$Name_0_1.instance.invoke(context, term, schema.value);
		if(term == null) return null;
	
		return term;
	}
}
