/*
 * For AbbrStep(step, rest) it merges tail into rest through merge_0_1 and rebuilds AbbrStep(step,
 * merged), so AbbrStep(a, x) with tail t becomes AbbrStep(a, merge(x, t)); other terms or a
 * failing merge make it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy 
{ 
	public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail)
	{ 
		ITermFactory termFactory = context.getFactory();
		context.push("mergeAbbrStep_0_1");
		IStrategoTerm step = null;
		IStrategoTerm rest = null;
		if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrStep_2 == ((IStrategoAppl)term).getConstructor())
		{ 
			step = term.getSubterm(0);
			rest = term.getSubterm(1);
			term = merge_0_1.instance.invoke(context, rest, tail);
			if (term != null)
			{ 
				term = termFactory.makeAppl(editor_2._consAbbrStep_2, new IStrategoTerm[] { step, term });
				context.popOnSuccess();
				return term;
			} 
		} 
		context.popOnFailure();
		return null;
	}

}
