// Stand-in for the Stratego standard library (stratego_lib): next-random: the next number (0 up to 2^31-2) of the run's pseudo-random sequence.
package org.strategoxt.stratego_lib;

import java.util.Random;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class next_random_0_0 extends Strategy
{
	public static next_random_0_0 instance = new next_random_0_0();

	private static final Random RANDOM = new Random();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("next_random_0_0");
		IStrategoTerm result = context.getFactory().makeInt(RANDOM.nextInt(Integer.MAX_VALUE));
		context.popOnSuccess();
		return result;
	}
}
