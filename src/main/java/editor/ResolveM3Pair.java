/*
 * Reads a two-element tuple into the leftTerm and rightTerm references. The right element is then
 * run through desugar$M3 and add$Source$Annotations, and both go to mmt2sql_0_1 with the left
 * element as the term. The references belong to the caller, so values already bound there must
 * match the tuple's elements.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ResolveM3Pair extends Strategy 
{ 
	TermReference leftTerm;
	TermReference rightTerm;

	ResolveM3Pair() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
        IStrategoTerm 
                t_1 = null,
                left = null,
                right = null;

		t_1 = term;

		// match a pair, binding each side or comparing it with the already bound value
		boolean matched = false;
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
		{
			boolean leftMatched = true;
			if(leftTerm.value == null)
				leftTerm.value = term.getSubterm(0);
			else if(leftTerm.value != term.getSubterm(0) && !leftTerm.value.match(term.getSubterm(0)))
				leftMatched = false;

			if(leftMatched)
			{
				if(rightTerm.value == null)
				{
					rightTerm.value = term.getSubterm(1);
					matched = true;
				}
				else if(rightTerm.value == term.getSubterm(1) || rightTerm.value.match(term.getSubterm(1)))
					matched = true;
			}
		}

		if(!matched)
		{
			term = t_1;
			// On a mismatch, errf_0_1 gets the original input and const357. If it returns a term,
			// the code continues with whatever the references hold.
			term = errf_0_1.instance.invoke(context, term, editor_2.const357);
			if(term == null) return null;
		}

		term = leftTerm.value;
		if(term == null) return null;

        left = term;
		term = rightTerm.value;
		if(term == null) return null;

		term = desugar$M3_0_0.instance.invoke(context, term);
		if(term == null) return null;

		term = add$Source$Annotations_0_0.instance.invoke(context, term);
		if(term == null) return null;

        right = term;

		term = mmt2sql_0_1.instance.invoke(context, left, right);
		if(term == null) return null;

		return term;
	}
}
