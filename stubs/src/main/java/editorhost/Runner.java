// Stand-in for the IDE editor host (Spoofax/IMP): does the host's part for one builder and no more.
package editorhost;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.core.IContext;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

/**
 * Usage: Runner BUILDER PROJECT FILE. FILE, relative to the PROJECT folder, holds the AST that the host's
 * parser would give for it, in textual ATerm form. The builder registered under the Stratego name BUILDER is
 * called with (selected node, position, ast, FILE, PROJECT); a returned (file name, text) is written under
 * PROJECT, None() means the builder did its work itself. Relative paths that the builder opens start from
 * FILE's folder, where application.ini is looked for (and in the two folders above it).
 */
public final class Runner implements IContext
{
	private final Map<String, Strategy> strategies = new HashMap<>();

	public void addStrategy(String name, Strategy strategy)
	{
		strategies.put(name, strategy);
	}

	public Strategy lookupStrategy(String name)
	{
		return strategies.get(name);
	}

	/** Runs the builder; gives the path of the file written, or null where the builder wrote none. */
	public static Path run(String builder, Path project, String file) throws IOException
	{
		Context context = new Context();
		editor.editor_2.init(context);
		DatabasePrimitives.register(context);
		Runner host = new Runner();
		editor.editor_2.registerInterop(host, context);
		Strategy strategy = host.lookupStrategy(builder);
		if (strategy == null)
			throw new IllegalArgumentException("No builder named " + builder);
		ITermFactory factory = context.getFactory();
		Path source = project.resolve(file);
		IStrategoTerm ast = factory.parseFromString(Files.readString(source, StandardCharsets.UTF_8));
		context.getIOAgent().setWorkingDir(source.toAbsolutePath().getParent().toFile());
		IStrategoTerm input = factory.makeTuple(ast, factory.makeList(), ast, factory.makeString(file),
			factory.makeString(project.toAbsolutePath().toString()));
		IStrategoTerm result;
		try
		{
			result = strategy.invoke(context, input);
		}
		finally
		{
			context.getIOAgent().closeAllFiles();
		}
		if (result == null)
		{
			context.printStackTrace();
			throw new IllegalStateException("Builder " + builder + " failed on " + file);
		}
		if (result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2)
			return null;
		Path output = project.resolve(((IStrategoString) result.getSubterm(0)).stringValue());
		IStrategoTerm text = result.getSubterm(1);
		Files.writeString(output, text.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) text).stringValue() : text.toString(),
			StandardCharsets.UTF_8);
		return output;
	}

	public static void main(String[] args) throws IOException
	{
		if (args.length != 3)
		{
			System.err.println("Usage: editorhost.Runner BUILDER PROJECT FILE");
			System.exit(2);
		}
		try
		{
			Path output = run(args[0], Path.of(args[1]), args[2]);
			System.out.println(output == null ? "done" : "wrote " + output);
		}
		catch (IllegalStateException | IllegalArgumentException e)
		{
			System.err.println(e.getMessage());
			System.exit(1);
		}
		catch (StrategoExit e)
		{
			System.exit(e.getValue());
		}
	}
}
