// Stand-in for the Stratego/XT Java runtime (Spoofax term interfaces): only what this project calls.
package org.spoofax.interpreter.terms;

public interface IStrategoConstructor extends IStrategoTerm
{
	String getName();

	int getArity();
}
