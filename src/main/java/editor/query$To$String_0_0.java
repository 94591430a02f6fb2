/*
 * Renders a query term as a string. Strings pass through unchanged, and lists of strings are
 * concatenated. An Insert or Delete application has its single argument list converted element by
 * element (lifted961 or lifted962), joined with a separator constant, and wrapped between a prefix
 * constant and a fixed tail list before a final concatenation. A failed Delete conversion is
 * reported with the current stack frame names. When every case fails, the whole sequence of tests
 * runs a second time, and only a second failure makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$To$String_0_0 extends Strategy 
{

	public static query$To$String_0_0 instance = new query$To$String_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory factory = context.getFactory();
		context.push("queryToString_0_0");
		IStrategoTerm beforeString = term;
		// On success, the string itself reaches the final return unchanged.
		term = is_string_0_0.instance.invoke(context, term);
		if (term == null)
		{
			term = beforeString;
			IStrategoTerm beforeList = term;
			term = is_list_0_0.instance.invoke(context, term);
			// The short-circuit keeps the is_list result in term, so concat_strings_0_0 runs only
			// on a list; if either step fails, term is reset to the saved input below.
			if (term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
			{
				term = beforeList;
				IStrategoTerm beforeCons = term;
				// Constructors are compared by reference, so only applications built with the same
				// constructor objects held in editor_2 match; non-application terms get a null
				// constructor and match neither case.
				IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
				if (cons == editor_2._consInsert_1)
				{
					IStrategoTerm insertArgs = term.getSubterm(0);
					// Each element of the argument list is converted by lifted961; map_1_0 fails
					// if any element fails, which skips to the Delete check.
					term = map_1_0.instance.invoke(context, insertArgs, lifted961.instance);
					if (term != null)
					{
						IStrategoTerm parts = term;
						// Example: converted parts [p1, p2] become [p1, sep, p2] with const61 as
						// sep, which the next step joins into one string.
						term = interleave_0_1.instance.invoke(context, parts, editor_2.const61);
						if (term != null)
						{
							term = concat_strings_0_0.instance.invoke(context, term);
							if (term != null)
							{
								// The result list is const449, then the joined string, then the
								// elements of constCons19, all concatenated into one string.
								term = factory.makeListCons(editor_2.const449, factory.makeListCons(term, (IStrategoList)editor_2.constCons19));
								term = concat_strings_0_0.instance.invoke(context, term);
								if (term != null)
								{
									context.popOnSuccess();
									return term;
								}
							}
						}
					}
					// Restores the input so the Delete test and the second definition see the
					// original term.
					term = beforeCons;
				}
				if (cons == editor_2._consDelete_1)
				{
					IStrategoTerm deleteArgs = term.getSubterm(0);
					IStrategoTerm deleteText = null;
					IStrategoTerm deleteTerm = term;
					IStrategoTerm beforeMap = term;
					term = map_1_0.instance.invoke(context, deleteArgs, lifted962.instance);
					// Breaking out of inner keeps deleteText and goes on to build the result;
					// breaking out of outer skips that and resets term for the second definition.
					outer: {
						inner: {
							if (term != null)
							{
								IStrategoTerm parts = term;
								term = interleave_0_1.instance.invoke(context, parts, editor_2.const95);
								if (term != null)
								{
									term = concat_strings_0_0.instance.invoke(context, term);
									if (term != null)
									{
										deleteText = term;
										break inner;
									}
								}
							}
							// Conversion failed: report it together with the current stack frames
							term = beforeMap;
							IStrategoTerm failed = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term == null)
							{
								break outer;
							}
							IStrategoTerm frames = term;
							// Even when the report succeeds, deleteText stays null, so control
							// leaves both blocks without a result.
							term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const453, frames);
							if (term == null)
							{
								break outer;
							}
						}
						term = deleteTerm;
						if (deleteText != null)
						{
							term = factory.makeListCons(editor_2.const454, factory.makeListCons(deleteText, (IStrategoList)editor_2.constCons19));
							term = concat_strings_0_0.instance.invoke(context, term);
							if (term != null)
							{
								context.popOnSuccess();
								return term;
							}
						}
					}
					term = beforeCons;
				}
				
				// Second definition of the rule, tried when the first one fails
				IStrategoTerm beforeString2 = term;
				term = is_string_0_0.instance.invoke(context, term);
				if (term == null)
				{
					term = beforeString2;
					IStrategoTerm beforeList2 = term;
					term = is_list_0_0.instance.invoke(context, term);
					if (term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
					{
						term = beforeList2;
						IStrategoTerm beforeCons2 = term;
						IStrategoConstructor cons2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
						if (cons2 == editor_2._consInsert_1)
						{
							IStrategoTerm insertArgs = term.getSubterm(0);
							term = map_1_0.instance.invoke(context, insertArgs, lifted961.instance);
							if (term != null)
							{
								IStrategoTerm parts = term;
								term = interleave_0_1.instance.invoke(context, parts, editor_2.const61);
								if (term != null)
								{
									term = concat_strings_0_0.instance.invoke(context, term);
									if (term != null)
									{
										term = factory.makeListCons(editor_2.const449, factory.makeListCons(term, (IStrategoList)editor_2.constCons19));
										term = concat_strings_0_0.instance.invoke(context, term);
										if (term != null)
										{
											context.popOnSuccess();
											return term;
										}
									}
								}
							}
							term = beforeCons2;
						}
						// Unlike the first definition, a term that is neither Insert nor Delete
						// fails here instead of continuing.
						if (cons2 != editor_2._consDelete_1)
						{
							context.popOnFailure();
							return null;
						}
						IStrategoTerm deleteArgs = term.getSubterm(0);
						IStrategoTerm deleteText = null;
						IStrategoTerm deleteTerm = term;
						IStrategoTerm beforeMap = term;
						term = map_1_0.instance.invoke(context, deleteArgs, lifted962.instance);
						converted: {
							if (term != null)
							{
								IStrategoTerm parts = term;
								term = interleave_0_1.instance.invoke(context, parts, editor_2.const95);
								if (term != null)
								{
									term = concat_strings_0_0.instance.invoke(context, term);
									if (term != null)
									{
										deleteText = term;
										break converted;
									}
								}
							}
							term = beforeMap;
							IStrategoTerm failed = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term == null)
							{
								context.popOnFailure();
								return null;
							}
							IStrategoTerm frames = term;
							term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const453, frames);
							if (term == null)
							{
								context.popOnFailure();
								return null;
							}
						}
						term = deleteTerm;
						// This is null only when the conversion failed but its report succeeded.
						if (deleteText == null)
						{
							context.popOnFailure();
							return null;
						}
						term = factory.makeListCons(editor_2.const454, factory.makeListCons(deleteText, (IStrategoList)editor_2.constCons19));
						term = concat_strings_0_0.instance.invoke(context, term);
						if (term == null)
						{
							context.popOnFailure();
							return null;
						}
					}
				}
			}
		}
		
		context.popOnSuccess();
		return term;
	}
}
