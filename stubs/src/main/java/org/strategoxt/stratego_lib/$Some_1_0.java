// Stand-in for the Stratego standard library (stratego_lib): the congruence Some(s): s on the argument of a Some(_) term, keeping its annotations.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Some_1_0 extends Strategy
{
	public static $Some_1_0 instance = new $Some_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("Some_1_0");
		IStrategoTerm arg = term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 1
				&& ((IStrategoAppl) term).getConstructor().getName().equals("Some") ? s.invoke(context, term.getSubterm(0)) : null;
		if (arg == null)
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm result = context.getFactory().annotateTerm(
				context.getFactory().makeAppl(((IStrategoAppl) term).getConstructor(), arg), term.getAnnotations());
		context.popOnSuccess();
		return result;
	}
}
