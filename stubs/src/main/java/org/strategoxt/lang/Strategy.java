// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only what this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** A compiled strategy: each invoke overload takes S strategy and T term arguments; a strategy overrides the one of its arity. */
public abstract class Strategy
{
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 0 strategy and 0 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t0)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 0 strategy and 1 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t0, IStrategoTerm t1)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 0 strategy and 2 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 0 strategy and 3 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 0 strategy and 4 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 0 strategy and 5 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 0 strategy and 6 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 1 strategy and 0 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, IStrategoTerm t0)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 1 strategy and 1 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, IStrategoTerm t0, IStrategoTerm t1)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 1 strategy and 2 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 1 strategy and 3 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 1 strategy and 4 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 1 strategy and 5 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 1 strategy and 6 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 2 strategy and 0 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, IStrategoTerm t0)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 2 strategy and 1 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, IStrategoTerm t0, IStrategoTerm t1)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 2 strategy and 2 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 2 strategy and 3 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 2 strategy and 4 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 2 strategy and 5 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 2 strategy and 6 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 3 strategy and 0 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm t0)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 3 strategy and 1 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm t0, IStrategoTerm t1)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 3 strategy and 2 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 3 strategy and 3 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 3 strategy and 4 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 3 strategy and 5 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 3 strategy and 6 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 4 strategy and 0 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 4 strategy and 1 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0, IStrategoTerm t1)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 4 strategy and 2 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 4 strategy and 3 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 4 strategy and 4 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 4 strategy and 5 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 4 strategy and 6 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 5 strategy and 0 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 5 strategy and 1 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0, IStrategoTerm t1)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 5 strategy and 2 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 5 strategy and 3 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 5 strategy and 4 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 5 strategy and 5 term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw new IllegalStateException("Illegal arity for " + getName() + ": 5 strategy and 6 term arguments");
	}

	/** Calls the invoke overload of the arity of the given arguments. */
	public IStrategoTerm invokeDynamic(Context context, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs)
	{
		switch (sargs.length * 10 + targs.length)
		{
			case 0: return invoke(context, current);
			case 1: return invoke(context, current, targs[0]);
			case 2: return invoke(context, current, targs[0], targs[1]);
			case 3: return invoke(context, current, targs[0], targs[1], targs[2]);
			case 4: return invoke(context, current, targs[0], targs[1], targs[2], targs[3]);
			case 5: return invoke(context, current, targs[0], targs[1], targs[2], targs[3], targs[4]);
			case 6: return invoke(context, current, targs[0], targs[1], targs[2], targs[3], targs[4], targs[5]);
			case 10: return invoke(context, current, sargs[0]);
			case 11: return invoke(context, current, sargs[0], targs[0]);
			case 12: return invoke(context, current, sargs[0], targs[0], targs[1]);
			case 13: return invoke(context, current, sargs[0], targs[0], targs[1], targs[2]);
			case 14: return invoke(context, current, sargs[0], targs[0], targs[1], targs[2], targs[3]);
			case 15: return invoke(context, current, sargs[0], targs[0], targs[1], targs[2], targs[3], targs[4]);
			case 16: return invoke(context, current, sargs[0], targs[0], targs[1], targs[2], targs[3], targs[4], targs[5]);
			case 20: return invoke(context, current, sargs[0], sargs[1]);
			case 21: return invoke(context, current, sargs[0], sargs[1], targs[0]);
			case 22: return invoke(context, current, sargs[0], sargs[1], targs[0], targs[1]);
			case 23: return invoke(context, current, sargs[0], sargs[1], targs[0], targs[1], targs[2]);
			case 24: return invoke(context, current, sargs[0], sargs[1], targs[0], targs[1], targs[2], targs[3]);
			case 25: return invoke(context, current, sargs[0], sargs[1], targs[0], targs[1], targs[2], targs[3], targs[4]);
			case 26: return invoke(context, current, sargs[0], sargs[1], targs[0], targs[1], targs[2], targs[3], targs[4], targs[5]);
			case 30: return invoke(context, current, sargs[0], sargs[1], sargs[2]);
			case 31: return invoke(context, current, sargs[0], sargs[1], sargs[2], targs[0]);
			case 32: return invoke(context, current, sargs[0], sargs[1], sargs[2], targs[0], targs[1]);
			case 33: return invoke(context, current, sargs[0], sargs[1], sargs[2], targs[0], targs[1], targs[2]);
			case 34: return invoke(context, current, sargs[0], sargs[1], sargs[2], targs[0], targs[1], targs[2], targs[3]);
			case 35: return invoke(context, current, sargs[0], sargs[1], sargs[2], targs[0], targs[1], targs[2], targs[3], targs[4]);
			case 36: return invoke(context, current, sargs[0], sargs[1], sargs[2], targs[0], targs[1], targs[2], targs[3], targs[4], targs[5]);
			case 40: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3]);
			case 41: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], targs[0]);
			case 42: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], targs[0], targs[1]);
			case 43: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], targs[0], targs[1], targs[2]);
			case 44: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], targs[0], targs[1], targs[2], targs[3]);
			case 45: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], targs[0], targs[1], targs[2], targs[3], targs[4]);
			case 46: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], targs[0], targs[1], targs[2], targs[3], targs[4], targs[5]);
			case 50: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], sargs[4]);
			case 51: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], sargs[4], targs[0]);
			case 52: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], sargs[4], targs[0], targs[1]);
			case 53: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], sargs[4], targs[0], targs[1], targs[2]);
			case 54: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], sargs[4], targs[0], targs[1], targs[2], targs[3]);
			case 55: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], sargs[4], targs[0], targs[1], targs[2], targs[3], targs[4]);
			case 56: return invoke(context, current, sargs[0], sargs[1], sargs[2], sargs[3], sargs[4], targs[0], targs[1], targs[2], targs[3], targs[4], targs[5]);
			default: throw new IllegalStateException("Illegal arity for " + getName());
		}
	}

	public String getName()
	{
		return getClass().getSimpleName();
	}
}
