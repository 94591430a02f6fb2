// Stand-in for the Stratego standard library (stratego_lib): io-wrap(s): on a command line [program | arguments], reads the term of "-i file" (or stdin), applies s, writes the result to "-o file" (or stdout) as ATerm text; fails on anything that is no command line.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class io_wrap_1_0 extends Strategy
{
	public static io_wrap_1_0 instance = new io_wrap_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
	{
		context.push("io_wrap_1_0");
		IStrategoTerm result = apply(context, term, s);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s)
	{
		if (term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() == 0)
			return null;
		IStrategoTerm[] args = term.getAllSubterms();
		for (IStrategoTerm arg : args)
			if (arg.getTermType() != IStrategoTerm.STRING)
				return null;
		String input = null, output = null;
		for (int i = 1; i < args.length; i++)
		{
			String option = ((IStrategoString) args[i]).stringValue();
			if ((option.equals("-i") || option.equals("--input")) && i + 1 < args.length)
				input = ((IStrategoString) args[++i]).stringValue();
			else if ((option.equals("-o") || option.equals("--output")) && i + 1 < args.length)
				output = ((IStrategoString) args[++i]).stringValue();
			else
				return null;
		}
		try
		{
			String text = input == null ? new String(System.in.readAllBytes(), StandardCharsets.UTF_8)
					: new String(Files.readAllBytes(Paths.get(input)), StandardCharsets.UTF_8);
			IStrategoTerm result = s.invoke(context, context.getFactory().parseFromString(text));
			if (result == null)
				return null;
			if (output == null)
				System.out.println(result);
			else
				Files.write(Paths.get(output), result.toString().getBytes(StandardCharsets.UTF_8));
			return result;
		}
		catch (IOException | IllegalArgumentException e)
		{
			return null;
		}
	}
}
