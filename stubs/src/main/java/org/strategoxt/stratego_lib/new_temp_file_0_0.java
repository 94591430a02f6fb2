// Stand-in for the Stratego standard library (stratego_lib): new-temp-file: creates a new temporary file, open for writing; gives (name, stream).
package org.strategoxt.stratego_lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_temp_file_0_0 extends Strategy
{
	public static new_temp_file_0_0 instance = new new_temp_file_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("new_temp_file_0_0");
		IStrategoTerm result;
		try
		{
			File file = File.createTempFile("StrategoXT", null);
			int number = context.getIOAgent().open(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
			result = context.getFactory().makeTuple(context.getFactory().makeString(file.getPath()), fopen_0_0.stream(context, number));
		}
		catch (IOException e)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}
}
