// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only what this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.core.IContext;

/** Makes a compiled program's strategies known to a host's interpreter context. */
public abstract class InteropRegisterer
{
	public void registerLazy(IContext context, Context compiledContext, ClassLoader classLoader)
	{
		register(context, compiledContext);
	}

	public abstract void register(IContext context, Context compiledContext);
}
