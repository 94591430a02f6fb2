// Stand-in for the Stratego/XT Java runtime (the interpreter context a host hands to registerInterop).
package org.spoofax.interpreter.core;

import org.strategoxt.lang.Strategy;

/** The host's interpreter context: strategies registered by their Stratego names. */
public interface IContext
{
	void addStrategy(String name, Strategy strategy);

	Strategy lookupStrategy(String name);
}
