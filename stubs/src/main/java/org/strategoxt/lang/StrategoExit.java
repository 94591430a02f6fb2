// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang): only what this project calls.
package org.strategoxt.lang;

/** Thrown by the exit strategy: ends the program with the given exit code. */
public class StrategoExit extends RuntimeException
{
	public static final int SUCCESS = 0;
	public static final int FAILURE = 1;

	private final int value;

	public StrategoExit(int value)
	{
		super("Stratego exit with code " + value);
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
