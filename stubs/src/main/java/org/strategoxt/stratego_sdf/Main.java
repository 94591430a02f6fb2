// Stand-in for the Stratego/XT SDF library (stratego_sdf): only what this project calls.
package org.strategoxt.stratego_sdf;

import org.strategoxt.lang.Context;

public class Main
{
	public static Context init(Context context)
	{
		context.registerComponent("stratego_sdf");
		return context;
	}
}
