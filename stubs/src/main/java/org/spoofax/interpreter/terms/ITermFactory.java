// Stand-in for the Stratego/XT Java runtime (Spoofax term interfaces): only what this project calls.
package org.spoofax.interpreter.terms;

public interface ITermFactory
{
	IStrategoConstructor makeConstructor(String name, int arity);

	IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids);

	IStrategoTuple makeTuple(IStrategoTerm... kids);

	IStrategoList makeList(IStrategoTerm... kids);

	IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

	IStrategoString makeString(String value);

	IStrategoInt makeInt(int value);

	IStrategoReal makeReal(double value);

	/** The term with the given annotations in place of its own. */
	IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

	/** Reads a term in the textual ATerm format. */
	IStrategoTerm parseFromString(String text);
}
