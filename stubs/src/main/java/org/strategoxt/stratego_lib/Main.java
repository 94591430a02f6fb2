// Stand-in for the Stratego standard library (stratego_lib): only what this project calls.
package org.strategoxt.stratego_lib;

import org.strategoxt.lang.Context;

public class Main
{
	public static Context init(Context context)
	{
		// Only registers the name here; the real init also sets up the library's constructors.
		context.registerComponent("stratego_lib");
		return context;
	}
}
