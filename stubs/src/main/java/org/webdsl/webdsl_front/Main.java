// Stand-in for the WebDSL compiler's front end (webdsl_front): only what this project calls.
package org.webdsl.webdsl_front;

import org.strategoxt.lang.Context;

public class Main
{
	public static Context init(Context context)
	{
		context.registerComponent("webdsl_front");
		return context;
	}
}
