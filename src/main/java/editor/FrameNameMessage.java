/*
 * Turns the message reference's value and the input term into strings and runs string_replace over
 * each with editor_2 constants. It then concatenates them between fixed editor_2 pieces into one
 * annotated string. Each value goes through the same fallback chain: concat_strings, is_string,
 * int_to_string, then real_to_string, and the first success is used. If all four fail, the current
 * stack frame names are handed to report_failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class FrameNameMessage extends Strategy 
{ 
	TermReference message;

	FrameNameMessage() {}

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		final ITermFactory termFactory = context.getFactory();

        IStrategoTerm 
                t_1 = null,
                t_3 = null,
                t_4 = null,
                t_5 = null,
                t_6 = null,
                t_7 = null;

		// Keep the input, because term is reused for the message first.
		t_1 = term;

		term = message.value;
		if(term == null) return null;

		// convert to a string, reporting a failure with the current frame names otherwise
		t_3 = term;
		term = concat_strings_0_0.instance.invoke(context, term);
		if(term == null)
		{
			// Each fallback restarts from the value saved in t_3, since a failed step leaves null
			// in term.
			term = t_3;
			term = is_string_0_0.instance.invoke(context, term);
			if(term == null)
			{
				term = t_3;
				// An integer message such as 3 fails concat_strings and is_string, and
				// int_to_string then yields "3".
				term = int_to_string_0_0.instance.invoke(context, term);
				if(term == null)
				{
					term = t_3;
					term = real_to_string_0_0.instance.invoke(context, term);
					if(term == null)
					{
						term = t_3;
						t_5 = term;

						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
						if(term == null || term.getTermType() != IStrategoTerm.LIST) return null;
						// An empty frame list fails the strategy. Otherwise tail drops the first
						// frame name before the report.
						if(((IStrategoList) term).isEmpty()) return null;
						term = ((IStrategoList) term).tail();
						term = report_failure_0_2.instance.invoke(context, term, editor_2.const275, t_5);
						if(term == null) return null;
					}
				}
			}
		}

        t_4 = term;
        t_5 = editor_2.const6;
        t_6 = t_4;

		// The message text has editor_2.const6 replaced by const7, and the result waits in t_7
		// while the input is converted.
		term = string_replace_0_2.instance.invoke(context, t_6, t_5, editor_2.const7);
		if(term == null) return null;

        t_7 = term;

		// Restore the original input saved in t_1 before converting it.
		term = t_1;

		// same conversion for the input term
		t_3 = term;
		term = concat_strings_0_0.instance.invoke(context, term);
		if(term == null)
		{
			term = t_3;
			term = is_string_0_0.instance.invoke(context, term);
			if(term == null)
			{
				term = t_3;
				term = int_to_string_0_0.instance.invoke(context, term);
				if(term == null)
				{
					term = t_3;
					term = real_to_string_0_0.instance.invoke(context, term);
					if(term == null)
					{
						term = t_3;
						t_5 = term;

						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
						if(term == null || term.getTermType() != IStrategoTerm.LIST) return null;
						if(((IStrategoList) term).isEmpty()) return null;
						term = ((IStrategoList) term).tail();
						term = report_failure_0_2.instance.invoke(context, term, editor_2.const275, t_5);
						if(term == null) return null;
					}
				}
			}
		}

        t_4 = term;
        t_5 = editor_2.const6;
        t_6 = t_4;

		// The input text uses the same target, const6, but is replaced with const276 instead of
		// const7.
		term = string_replace_0_2.instance.invoke(context, t_6, t_5, editor_2.const276);
		if(term == null) return null;

		// The list is const278, the message text, const277, the input text, then the elements of
		// constCons19, and concat_strings joins them in that order.
		term = termFactory.makeListCons(editor_2.const278, termFactory.makeListCons(t_7, termFactory.makeListCons(editor_2.const277, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19))));

		term = concat_strings_0_0.instance.invoke(context, term);
		if(term == null) return null;

		term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));

		return term;
	}
}
