// Stand-in for the Stratego standard library (stratego_lib): read-text-file: the text of the file with the given name; fails where it cannot be read.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_text_file_0_0 extends Strategy
{
	public static read_text_file_0_0 instance = new read_text_file_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("read_text_file_0_0");
		IStrategoTerm result = null;
		if (term.getTermType() == IStrategoTerm.STRING)
		{
			try
			{
				result = context.getFactory().makeString(new String(Files.readAllBytes(context.getIOAgent().resolve(((IStrategoString) term).stringValue()).toPath()), StandardCharsets.UTF_8));
			}
			catch (IOException e)
			{
				result = null;
			}
		}
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}
}
