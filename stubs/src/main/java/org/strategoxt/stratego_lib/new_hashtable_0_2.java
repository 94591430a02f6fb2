// Stand-in for the Stratego standard library (stratego_lib): new-hashtable(|initial-size, max-load): a new, empty hashtable term (a Hashtable appl that holds a Java map).
package org.strategoxt.stratego_lib;

import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_hashtable_0_2 extends Strategy
{
	public static new_hashtable_0_2 instance = new new_hashtable_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm initialSize, IStrategoTerm maxLoad)
	{
		context.push("new_hashtable_0_2");
		// The stub checks only that initial-size and max-load are ints and then ignores their
		// values, whereas the library's table takes them as its initial capacity and load factor.
		if (initialSize.getTermType() != IStrategoTerm.INT || maxLoad.getTermType() != IStrategoTerm.INT)
		{
			context.popOnFailure();
			return null;
		}
		Hashtable table = new Hashtable(context.getFactory().makeConstructor("Hashtable", 0), context.getFactory().makeList());
		context.popOnSuccess();
		return table;
	}

	/** A hashtable: a term that is equal only to itself. */
	public static class Hashtable implements IStrategoAppl
	{
		final Map<IStrategoTerm, IStrategoTerm> map = new HashMap<>();
		private final IStrategoConstructor constructor;
		private final IStrategoList annotations;

		Hashtable(IStrategoConstructor constructor, IStrategoList annotations)
		{
			this.constructor = constructor;
			this.annotations = annotations;
		}

		public IStrategoConstructor getConstructor() { return constructor; }
		public int getTermType() { return APPL; }
		public int getSubtermCount() { return 0; }
		public IStrategoTerm getSubterm(int index) { throw new IndexOutOfBoundsException(index); }
		public IStrategoTerm[] getAllSubterms() { return new IStrategoTerm[0]; }
		public IStrategoList getAnnotations() { return annotations; }
		public boolean match(IStrategoTerm other) { return other == this; }
		@Override public String toString() { return "Hashtable"; }
	}
}
