// Stand-in for the Stratego standard library (stratego_lib): fopen: opens the file of (pathname, mode) with mode "r", "w" or "a"; gives the stream Stream(number) of the IOAgent.
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fopen_0_0 extends Strategy
{
	public static fopen_0_0 instance = new fopen_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("fopen_0_0");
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
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
				|| term.getSubterm(0).getTermType() != IStrategoTerm.STRING || term.getSubterm(1).getTermType() != IStrategoTerm.STRING)
			return null;
		String path = ((IStrategoString) term.getSubterm(0)).stringValue();
		String mode = ((IStrategoString) term.getSubterm(1)).stringValue();
		Closeable file;
		try
		{
			if (mode.startsWith("r"))
				file = new InputStreamReader(new FileInputStream(context.getIOAgent().resolve(path)), StandardCharsets.UTF_8);
			else if (mode.startsWith("w") || mode.startsWith("a"))
				file = new OutputStreamWriter(new FileOutputStream(context.getIOAgent().resolve(path), mode.startsWith("a")), StandardCharsets.UTF_8);
			else
				return null;
		}
		catch (IOException e)
		{
			return null;
		}
		return stream(context, context.getIOAgent().open(file));
	}

	/** The stream term of an IOAgent file number. */
	static IStrategoTerm stream(Context context, int number)
	{
		return context.getFactory().makeAppl(context.getFactory().makeConstructor("Stream", 1), context.getFactory().makeInt(number));
	}

	/** The open file of a Stream(number) term, or System.out / System.err for stdout() / stderr(); null for anything else. */
	static Object file(Context context, IStrategoTerm stream)
	{
		if (stream.getTermType() != IStrategoTerm.APPL)
			return null;
		String name = ((IStrategoAppl) stream).getConstructor().getName();
		if (stream.getSubtermCount() == 0)
			return name.equals("stdout") ? System.out : name.equals("stderr") ? System.err : null;
		if (!name.equals("Stream") || stream.getSubtermCount() != 1 || stream.getSubterm(0).getTermType() != IStrategoTerm.INT)
			return null;
		return context.getIOAgent().get(((IStrategoInt) stream.getSubterm(0)).intValue());
	}

	/** Writes text to the stream; false where it is no stream open for writing or writing fails. */
	static boolean write(Context context, IStrategoTerm stream, String text)
	{
		Object file = file(context, stream);
		if (!(file instanceof Appendable))
			return false;
		try
		{
			((Appendable) file).append(text);
			if (file instanceof java.io.Flushable)
				((java.io.Flushable) file).flush();
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}
}
