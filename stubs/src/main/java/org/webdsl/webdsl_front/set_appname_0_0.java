// Stand-in for the WebDSL compiler's front end (webdsl_front): set-appname: on FILE(path) of the application file, records the application's name (the file's base name without ".app") as the dynamic rule AppName, and its folder as AppDir, where the modules it imports are read from; the term is left as it is.
package org.webdsl.webdsl_front;

import java.io.File;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set_appname_0_0 extends Strategy
{
	public static set_appname_0_0 instance = new set_appname_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("set_appname_0_0");
		IStrategoTerm result = apply(context, term);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

	private static IStrategoTerm apply(Context context, IStrategoTerm term)
	{
		if (term.getTermType() != IStrategoTerm.APPL || !"FILE".equals(((IStrategoAppl) term).getConstructor().getName())
				|| term.getSubtermCount() != 1 || term.getSubterm(0).getTermType() != IStrategoTerm.STRING)
			return null;
		ITermFactory factory = context.getFactory();
		File file = new File(((IStrategoString) term.getSubterm(0)).stringValue());
		String name = file.getName().endsWith(".app") ? file.getName().substring(0, file.getName().length() - 4) : file.getName();
		String dir = file.getParent() == null ? "." : file.getParent();
		if (dr_set_rule_0_3.instance.invoke(context, term, factory.makeString("AppName"), factory.makeTuple(), factory.makeString(name)) == null
				|| dr_set_rule_0_3.instance.invoke(context, term, factory.makeString("AppDir"), factory.makeTuple(), factory.makeString(dir)) == null)
			return null;
		return term;
	}
}
