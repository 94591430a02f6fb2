/*
 * Succeeds only when the term passes is$Mandatory, is$Singular and is$Unique, in that order. Any
 * failing check makes the whole strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

final class CheckMandatorySingularUnique extends Strategy 
{ 
	public static final CheckMandatorySingularUnique instance = new CheckMandatorySingularUnique();

	CheckMandatorySingularUnique() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		term = is$Mandatory_0_0.instance.invoke(context, term);
		if(term == null) return null;
	
		term = is$Singular_0_0.instance.invoke(context, term);
		if(term == null) return null;
	
		// Only terms that passed the first two checks are logged here, and debug hands the term on
		// unchanged.
		term = debug_1_0.instance.invoke(context, term, ReturnConst313.instance);
		if(term == null) return null;
	
		term = is$Unique_0_0.instance.invoke(context, term);
		if(term == null) return null;
	
		return term;
	}
}
