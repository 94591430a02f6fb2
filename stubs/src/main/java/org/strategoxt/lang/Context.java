// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only what this project calls.
package org.strategoxt.lang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

/** The state of one run of compiled strategies: the term factory, the trace, the primitives and the I/O agent. */
public class Context
{
	/** A primitive of the runtime or its host, called by name through invokePrimitive. */
	public interface Primitive
	{
		IStrategoTerm call(Context context, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs);
	}

	private final TermFactory factory;
	private final Map<String, Primitive> primitives = new HashMap<>();
	private final Set<String> components = new LinkedHashSet<>();
	private final IOAgent ioAgent = new IOAgent();
	private final Map<String, java.util.Deque<Map<IStrategoTerm, IStrategoList>>> dynamicRules = new HashMap<>();
	private String[] frames = new String[64];
	private int depth;
	private int failureDepth;
	private boolean standAlone;

	public Context()
	{
		this(new TermFactory());
	}

	public Context(TermFactory factory)
	{
		this.factory = factory;
		registerPrimitive("SSL_stacktrace_get_all_frame_names", (c, t, s, ts) -> c.getFrameNames());
		registerPrimitive("SSL_get_constructor", (c, t, s, ts) -> getConstructor(ts[0]));
		registerPrimitive("SSL_get_arguments", (c, t, s, ts) -> getArguments(ts[0]));
		registerPrimitive("SSL_mkterm", (c, t, s, ts) -> makeTerm(ts[0], ts[1]));
	}

	public ITermFactory getFactory()
	{
		return factory;
	}

	public IOAgent getIOAgent()
	{
		return ioAgent;
	}

	/** The dynamic rules of stratego_lib's dr- strategies: per rule name its scopes, innermost first, each mapping a key to the rule's values. */
	public Map<String, java.util.Deque<Map<IStrategoTerm, IStrategoList>>> getDynamicRules()
	{
		return dynamicRules;
	}

	public void push(String name)
	{
		if (depth == frames.length)
			frames = java.util.Arrays.copyOf(frames, depth * 2);
		frames[depth++] = name;
		failureDepth = depth;
	}

	public void popOnSuccess()
	{
		depth--;
		failureDepth = depth;
	}

	/** Pops a frame, keeping it for printStackTrace until the next push or success. */
	public void popOnFailure()
	{
		depth--;
	}

	/** The names of the frames on the stack, innermost first. */
	public IStrategoList getFrameNames()
	{
		IStrategoList result = factory.makeList();
		for (int i = 0; i < depth; i++)
			result = factory.makeListCons(factory.makeString(frames[i]), result);
		return result;
	}

	public void printStackTrace()
	{
		for (int i = failureDepth - 1; i >= 0; i--)
			System.err.println("\t" + frames[i]);
	}

	public void registerPrimitive(String name, Primitive primitive)
	{
		primitives.put(name, primitive);
	}

	public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs)
	{
		Primitive primitive = primitives.get(name);
		if (primitive == null)
			throw new IllegalStateException("Primitive not found: " + name);
		return primitive.call(this, current, sargs, targs);
	}

	/** Calls a program's main strategy on the list of its name and arguments, as a command line would. */
	public IStrategoTerm invokeStrategyCLI(Strategy strategy, String name, String... args)
	{
		List<IStrategoTerm> argv = new ArrayList<>();
		argv.add(factory.makeString(name));
		for (String arg : args)
			argv.add(factory.makeString(arg));
		return strategy.invoke(this, factory.makeList(argv));
	}

	public void registerComponent(String name)
	{
		components.add(name);
	}

	public boolean isStandAlone()
	{
		return standAlone;
	}

	public void setStandAlone(boolean standAlone)
	{
		this.standAlone = standAlone;
	}

	private IStrategoTerm getConstructor(IStrategoTerm term)
	{
		switch (term.getTermType())
		{
			case IStrategoTerm.APPL: return factory.makeString(((IStrategoAppl) term).getConstructor().getName());
			case IStrategoTerm.TUPLE: return factory.makeString("");
			case IStrategoTerm.LIST: return factory.makeList();
			case IStrategoTerm.STRING: return factory.makeString("\"" + ((IStrategoString) term).stringValue() + "\"");
			default: return factory.annotateTerm(term, factory.makeList());
		}
	}

	private IStrategoTerm getArguments(IStrategoTerm term)
	{
		return term.getTermType() == IStrategoTerm.LIST ? term : factory.makeList(term.getAllSubterms());
	}

	private IStrategoTerm makeTerm(IStrategoTerm constructor, IStrategoTerm arguments)
	{
		if (arguments.getTermType() != IStrategoTerm.LIST)
			return null;
		IStrategoTerm[] kids = arguments.getAllSubterms();
		switch (constructor.getTermType())
		{
			case IStrategoTerm.STRING:
				String name = ((IStrategoString) constructor).stringValue();
				if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
					return kids.length == 0 ? factory.makeString(name.substring(1, name.length() - 1)) : null;
				return name.isEmpty() ? factory.makeTuple(kids) : factory.makeAppl(factory.makeConstructor(name, kids.length), kids);
			case IStrategoTerm.LIST: return arguments;
			case IStrategoTerm.INT: return kids.length == 0 ? factory.makeInt(((IStrategoInt) constructor).intValue()) : null;
			default: return kids.length == 0 ? constructor : null;
		}
	}
}
