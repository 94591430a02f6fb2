// Stand-in for the Stratego standard library (stratego_lib): the annotation congruence t{^annos}: s1 on the term without its annotations, s2 on its annotation list; the result of s1 annotated with the list that s2 gives.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Anno__$Cong_____2_0 extends Strategy
{
	public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
	{
		context.push("Anno_Cong__2_0");
		IStrategoTerm result = s1.invoke(context, context.getFactory().annotateTerm(term, context.getFactory().makeList()));
		IStrategoTerm annos = result == null ? null : s2.invoke(context, term.getAnnotations());
		if (annos == null || annos.getTermType() != IStrategoTerm.LIST)
		{
			context.popOnFailure();
			return null;
		}
		result = context.getFactory().annotateTerm(result, (IStrategoList) annos);
		context.popOnSuccess();
		return result;
	}
}
