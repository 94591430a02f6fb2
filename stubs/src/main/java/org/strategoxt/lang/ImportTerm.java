// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only what this project calls.
package org.strategoxt.lang;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/** A term read, when first used, from a class-path resource in textual ATerm form. */
public class ImportTerm implements IStrategoTerm
{
	private final ITermFactory factory;
	private final Class<?> owner;
	private final String path;
	private IStrategoTerm term;

	public ImportTerm(ITermFactory factory, Class<?> owner, String directory, String name)
	{
		this.factory = factory;
		this.owner = owner;
		this.path = directory + name;
	}

	public synchronized IStrategoTerm getInstance()
	{
		if (term == null)
		{
			try (InputStream in = owner.getResourceAsStream(path))
			{
				if (in == null)
					throw new IllegalStateException("Resource not found: " + path);
				term = factory.parseFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
			catch (IOException e)
			{
				throw new IllegalStateException("Could not read " + path, e);
			}
		}
		return term;
	}

	public int getTermType() { return getInstance().getTermType(); }
	public int getSubtermCount() { return getInstance().getSubtermCount(); }
	public IStrategoTerm getSubterm(int index) { return getInstance().getSubterm(index); }
	public IStrategoTerm[] getAllSubterms() { return getInstance().getAllSubterms(); }
	public IStrategoList getAnnotations() { return getInstance().getAnnotations(); }
	public boolean match(IStrategoTerm other) { return getInstance().match(other instanceof ImportTerm ? ((ImportTerm) other).getInstance() : other); }
	@Override public String toString() { return getInstance().toString(); }
}
