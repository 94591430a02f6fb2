// Stand-in for the Stratego/XT Java runtime (Spoofax term interfaces): only what this project calls.
package org.spoofax.interpreter.terms;

public interface IStrategoString extends IStrategoTerm
{
	String stringValue();
}
