/*
 * Runs m3$Component2schema_0_2 with the schema and component reference values, then applies
 * fst_0_0 to its result. Failure of either step returns null, with no fallback.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class SchemaComponentFirst extends Strategy 
{ 
	TermReference schema;
	TermReference component;

	SchemaComponentFirst() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		term = m3$Component2schema_0_2.instance.invoke(context, term, schema.value, component.value);
		if(term == null) return null;
	
		term = fst_0_0.instance.invoke(context, term);
		if(term == null) return null;
	
		return term;
	}
}
