/*
 * Turns a PrimType(Name(s)) term or a DeclType term into a schema result by trying one case per
 * type name, in a fixed order, inside the found block. Each case checks the constructor and the
 * name string, and on any miss resets term to the input so the next case sees it unchanged. The
 * String and Text cases read a collation from atts and join pieces with concat_strings. Email,
 * Secret and URL re-run this same strategy on constPrimType2, WikiText on constPrimType3 and Num
 * on constPrimType1, while Bool, DateTime, Date, Int, Image and File return fixed constants.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy 
{ 
	public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

	/**
	 * baseArg is only passed on in the recursive cases; atts supplies both the size attribute and
	 * the collation.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm baseArg, IStrategoTerm atts)
	{ 
		ITermFactory termFactory = context.getFactory();
		// Each return below pairs this push with popOnSuccess or popOnFailure, so the frame stack
		// stays balanced on every path.
		context.push("m3Type2schema_0_2");
		IStrategoTerm original = term;
		// cons is null for strings, lists and other non-application terms, so no case matches and
		// the final DeclType check fails the call.
		IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
		// Leaving this block with break found means success with the current term as result;
		// falling off its end happens only after the DeclType check passes.
		found: { 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm sizeValue = null;
				IStrategoTerm collation = null;
				IStrategoTerm matched = null;
				IStrategoTerm sizeString = null;
				IStrategoTerm matchedCopy = null;
				IStrategoTerm nameTerm = term.getSubterm(0);
				// Breaking out of stringFailed abandons the String case, and the reset after the
				// block restores the input for the next case.
				stringFailed: { 
					if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
					{ 
						IStrategoTerm nameString = nameTerm.getSubterm(0);
						if (nameString.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString)nameString).stringValue()))
						{ 
							matched = term;
							IStrategoTerm beforeCollation = term;
							// The attribute lookup runs on atts rather than on the type term, so
							// term is switched before the call and restored from matched
							// afterwards.
							term = atts;
							IStrategoTerm attsTerm = null;
							attsTerm = term;
							term = get$Att$Ann$Value_0_1.instance.invoke(context, attsTerm, editor_2.const419);
							// A missing size attribute, signalled by a null result, falls back to
							// const420, so sizeValue holds a term from here on.
							if (term == null)
							{ 
								term = editor_2.const420;
							} 
							sizeValue = term;
							term = m3$Collation2schema_0_0.instance.invoke(context, atts);
							if (term == null)
							{ 
								// No collation: report the failure together with the current stack frames
								term = beforeCollation;
								IStrategoTerm failedTerm = null;
								IStrategoTerm frames = null;
								IStrategoTerm reportTerm = null;
								failedTerm = term;
								term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
								// If either the frame lookup or the report returns null, the
								// String case is abandoned and the next case is tried.
								if (term == null) break stringFailed;
								frames = term;
								reportTerm = failedTerm;
								term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const421, frames);
								if (term == null) break stringFailed;
							} 
							else
							{ 
								collation = term;
							} 
							// If the report returned a term, collation is still null and the
							// concatenation below is skipped, so the case still falls through.
							term = matched;
							matchedCopy = matched;
							if (sizeValue != null)
							{ 
								// try keeps sizeValue unchanged when int_to_string fails, so a
								// size that is already a string passes through; for an integer
								// size 255, sizeString becomes the string "255".
								term = try_1_0.instance.invoke(context, sizeValue, int_to_string_0_0.instance);
								if (term != null)
								{ 
									sizeString = term;
									term = matchedCopy;
									if (collation != null)
									{ 
										// Builds the list const424, sizeString, const423,
										// collation, followed by the elements of constCons78, and
										// concat_strings joins them into one string in that order.
										term = termFactory.makeListCons(editor_2.const424,
												termFactory.makeListCons(sizeString,
												termFactory.makeListCons(editor_2.const423,
												termFactory.makeListCons(collation, (IStrategoList)editor_2.constCons78))));
										term = concat_strings_0_0.instance.invoke(context, term);
										if (term != null) break found;
									} 
								} 
							} 
						} 
					} 
				} 
				// Restores the input so the Email case starts from the PrimType term, whatever the
				// String case left in term.
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm nameTerm = term.getSubterm(0);
				if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{ 
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if (nameString.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString)nameString).stringValue()))
					{ 
						// Email gets the result of whatever case constPrimType2 matches; baseArg
						// and atts are passed through unchanged.
						term = invoke(context, editor_2.constPrimType2, baseArg, atts);
						if (term != null) break found;
					} 
				} 
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm nameTerm = term.getSubterm(0);
				if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{ 
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if (nameString.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString)nameString).stringValue()))
					{ 
						// Secret uses the same target constant as Email and URL.
						term = invoke(context, editor_2.constPrimType2, baseArg, atts);
						if (term != null) break found;
					} 
				} 
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm nameTerm = term.getSubterm(0);
				if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{ 
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if (nameString.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString)nameString).stringValue()))
					{ 
						term = invoke(context, editor_2.constPrimType2, baseArg, atts);
						if (term != null) break found;
					} 
				} 
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm nameTerm = term.getSubterm(0);
				if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{ 
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if (nameString.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString)nameString).stringValue()))
					{ 
						// Bool needs no attributes and returns const425 directly, so this case
						// cannot fail once the name matches.
						term = editor_2.const425;
						break found;
					} 
				} 
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm collation = null;
				IStrategoTerm matched = null;
				IStrategoTerm nameTerm = term.getSubterm(0);
				textFailed: { 
					if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
					{ 
						IStrategoTerm nameString = nameTerm.getSubterm(0);
						if (nameString.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)nameString).stringValue()))
						{ 
							// Text follows the String case without a size: only the collation is
							// read, and its absence is reported the same way.
							matched = term;
							IStrategoTerm beforeCollation = term;
							term = m3$Collation2schema_0_0.instance.invoke(context, atts);
							if (term == null)
							{ 
								// No collation: report the failure together with the current stack frames
								term = beforeCollation;
								IStrategoTerm failedTerm = null;
								IStrategoTerm frames = null;
								IStrategoTerm reportTerm = null;
								failedTerm = term;
								term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
								if (term == null) break textFailed;
								frames = term;
								reportTerm = failedTerm;
								term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const421, frames);
								if (term == null) break textFailed;
							} 
							else
							{ 
								collation = term;
							} 
							term = matched;
							if (collation != null)
							{ 
								// Joins const426 and the collation, with the list ending in
								// constNil0, into one string.
								term = termFactory.makeListCons(editor_2.const426,
										termFactory.makeListCons(collation, (IStrategoList)editor_2.constNil0));
								term = concat_strings_0_0.instance.invoke(context, term);
								if (term != null) break found;
							} 
						} 
					} 
				} 
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm nameTerm = term.getSubterm(0);
				if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{ 
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if (nameString.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString)nameString).stringValue()))
					{ 
						// WikiText re-runs this strategy on constPrimType3 instead of
						// constPrimType2.
						term = invoke(context, editor_2.constPrimType3, baseArg, atts);
						if (term != null) break found;
					} 
				} 
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm nameTerm = term.getSubterm(0);
				if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{ 
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if (nameString.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString)nameString).stringValue()))
					{ 
						term = editor_2.const428;
						break found;
					} 
				} 
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm nameTerm = term.getSubterm(0);
				if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{ 
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if (nameString.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString)nameString).stringValue()))
					{ 
						term = editor_2.const429;
						break found;
					} 
				} 
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm nameTerm = term.getSubterm(0);
				if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{ 
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if (nameString.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString)nameString).stringValue()))
					{ 
						term = editor_2.const430;
						break found;
					} 
				} 
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm nameTerm = term.getSubterm(0);
				if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{ 
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if (nameString.getTermType() == IStrategoTerm.STRING && "Num".equals(((IStrategoString)nameString).stringValue()))
					{ 
						// Num re-runs this strategy on constPrimType1.
						term = invoke(context, editor_2.constPrimType1, baseArg, atts);
						if (term != null) break found;
					} 
				} 
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm nameTerm = term.getSubterm(0);
				if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{ 
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if (nameString.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)nameString).stringValue()))
					{ 
						term = editor_2.const431;
						break found;
					} 
				} 
				term = original;
			} 
			if (cons == editor_2._consPrimType_1)
			{ 
				IStrategoTerm nameTerm = term.getSubterm(0);
				if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{ 
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if (nameString.getTermType() == IStrategoTerm.STRING && "File".equals(((IStrategoString)nameString).stringValue()))
					{ 
						// File returns the same const431 as Image.
						term = editor_2.const431;
						break found;
					} 
				} 
				term = original;
			} 
			// Reached only when no case above succeeded; a DeclType term yields const432 without
			// looking at its subterms, and anything else, including a PrimType with an unlisted
			// name, fails.
			if (cons != editor_2._consDeclType_1)
			{ 
				context.popOnFailure();
				return null;
			} 
			term = editor_2.const432;
		} 
		context.popOnSuccess();
		return term;
	}

}
