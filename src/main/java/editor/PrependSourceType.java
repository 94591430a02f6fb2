/*
 * Prepends a _consSourceTypeName_1 application of sourceTypeName's value to the input list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class PrependSourceType extends Strategy 
{ 
	TermReference sourceTypeName;

	PrependSourceType() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		final ITermFactory termFactory = context.getFactory();

        IStrategoTerm 
                t_2 = null;
        IStrategoList t_3 = null;

		t_2 = term;

		term = sourceTypeName.value;
		// An unset reference value fails the strategy before the input is examined.
		if(term == null) return null;
		t_3 = Term.checkListTail(t_2);
		// A null from checkListTail fails the strategy.
		if(t_3 == null) return null;

		// For input [a, b] and value v, the result is [_consSourceTypeName_1(v), a, b].
		term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, term), t_3);

		return term;
	}
}
