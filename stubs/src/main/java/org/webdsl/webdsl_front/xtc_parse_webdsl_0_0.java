// Stand-in for the WebDSL compiler's front end (webdsl_front): xtc-parse-webdsl: FILE(path) -> the AST of the WebDSL file at path; here the file holds the parser's output, the AST in textual ATerm form. Fails where the file cannot be read or is no term.
package org.webdsl.webdsl_front;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.read_text_file_0_0;

public class xtc_parse_webdsl_0_0 extends Strategy
{
	public static xtc_parse_webdsl_0_0 instance = new xtc_parse_webdsl_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("xtc_parse_webdsl_0_0");
		IStrategoTerm result = apply(context, term);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term)
	{
		if (term.getTermType() != IStrategoTerm.APPL || !"FILE".equals(((IStrategoAppl) term).getConstructor().getName())
				|| term.getSubtermCount() != 1 || term.getSubterm(0).getTermType() != IStrategoTerm.STRING)
			return null;
		IStrategoTerm text = read_text_file_0_0.instance.invoke(context, term.getSubterm(0));
		if (text == null)
			return null;
		try
		{
			return context.getFactory().parseFromString(((IStrategoString) text).stringValue().trim());
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}
}
