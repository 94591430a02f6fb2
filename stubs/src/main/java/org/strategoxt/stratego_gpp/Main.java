// Stand-in for the Stratego/XT generic pretty-printer (stratego_gpp): only what this project calls.
package org.strategoxt.stratego_gpp;

import org.strategoxt.lang.Context;

public class Main
{
	public static Context init(Context context)
	{
		context.registerComponent("stratego_gpp");
		return context;
	}
}
