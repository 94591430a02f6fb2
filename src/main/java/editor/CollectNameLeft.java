/*
 * Calls col$Name_0_1 on the current term with the name reference's value. AllNamesEqual uses it as
 * the left collector and gives it the same reference as CollectNameRight.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CollectNameLeft extends Strategy 
{ 
	TermReference name;

	CollectNameLeft() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		 
		term = col$Name_0_1.instance.invoke(context, term, name.value);
		if(term == null) return null;
	
		return term;
	}
}
