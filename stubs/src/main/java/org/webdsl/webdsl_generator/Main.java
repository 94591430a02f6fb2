// Stand-in for the WebDSL compiler's generator (webdsl_generator): only what this project calls.
package org.webdsl.webdsl_generator;

import org.strategoxt.lang.Context;

public class Main
{
	public static Context init(Context context)
	{
		context.registerComponent("webdsl_generator");
		return context;
	}
}
