// Stand-in for the WebDSL compiler's generator (webdsl_generator): simplify-application-constructor: brings the application term into its one form Application(name, sections): ApplicationDefs(name, defs, sections) becomes Application(name, [Section("definitions", defs) | sections]), an Application stays as it is; fails on any other term.
package org.webdsl.webdsl_generator;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify_application_constructor_0_0 extends Strategy
{
	public static simplify_application_constructor_0_0 instance = new simplify_application_constructor_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("simplify_application_constructor_0_0");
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
		if (term.getTermType() != IStrategoTerm.APPL)
			return null;
		ITermFactory factory = context.getFactory();
		String name = ((IStrategoAppl) term).getConstructor().getName();
		if (name.equals("Application") && term.getSubtermCount() == 2 && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
			return term;
		if (name.equals("ApplicationDefs") && term.getSubtermCount() == 3 && term.getSubterm(2).getTermType() == IStrategoTerm.LIST)
		{
			IStrategoTerm section = factory.makeAppl(factory.makeConstructor("Section", 2), factory.makeString("definitions"), term.getSubterm(1));
			return factory.makeAppl(factory.makeConstructor("Application", 2), term.getSubterm(0),
					factory.makeListCons(section, (IStrategoList) term.getSubterm(2)));
		}
		return null;
	}
}
