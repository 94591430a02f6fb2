/*
 * Works like SchemaComponentOrReport, but calls m3$Component2schema_0_2 with both the schema and
 * component values and reports through errf_0_1 with editor_2.const375 on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class SchemaComponentOrReportPair extends Strategy 
{ 
	TermReference schema;
	TermReference component;

	SchemaComponentOrReportPair() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
        IStrategoTerm 
                t_1 = null;

		t_1 = term;

		term = m3$Component2schema_0_2.instance.invoke(context, term, schema.value, component.value);
		if(term == null)
		{
			// errf_0_1 receives the untouched input saved in t_1, not the null.
			term = t_1;
			term = errf_0_1.instance.invoke(context, term, editor_2.const375);
			if(term == null) return null;
		}

		return term;
	}
}
