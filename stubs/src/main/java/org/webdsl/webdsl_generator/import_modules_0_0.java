// Stand-in for the WebDSL compiler's generator (webdsl_generator): import-modules: on Application(name, sections), reads each module that an Imports(module) names (and those it imports in turn, each once) from <AppDir>/<module>.app as xtc-parse-webdsl does, a Module(name, sections); removes the Imports and adds the modules' sections after the application's own. An application without imports is left as it is.
package org.webdsl.webdsl_generator;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;

public class import_modules_0_0 extends Strategy
{
	public static import_modules_0_0 instance = new import_modules_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("import_modules_0_0");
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
		if (!isAppl(term, "Application", 2) || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
			return null;
		Deque<String> imports = new ArrayDeque<>();
		IStrategoTerm sections = withoutImports(context, term.getSubterm(1), imports);
		if (imports.isEmpty())
			return term;
		ITermFactory factory = context.getFactory();
		IStrategoTerm dir = dr_lookup_rule_0_2.instance.invoke(context, term, factory.makeString("AppDir"), factory.makeTuple());
		if (dir == null || dir.getTermType() != IStrategoTerm.LIST || ((IStrategoList) dir).isEmpty())
			return null;
		String folder = ((IStrategoString) ((IStrategoList) dir).head()).stringValue();
		List<IStrategoTerm> all = new ArrayList<>();
		for (IStrategoTerm section : sections.getAllSubterms())
			all.add(section);
		Set<String> seen = new HashSet<>();
		while (!imports.isEmpty())
		{
			String module = imports.removeFirst();
			if (!seen.add(module))
				continue;
			IStrategoTerm file = factory.makeAppl(factory.makeConstructor("FILE", 1), factory.makeString(folder + "/" + module + ".app"));
			IStrategoTerm parsed = xtc_parse_webdsl_0_0.instance.invoke(context, file);
			if (parsed == null || !isAppl(parsed, "Module", 2) || parsed.getSubterm(1).getTermType() != IStrategoTerm.LIST)
				return null;
			for (IStrategoTerm section : withoutImports(context, parsed.getSubterm(1), imports).getAllSubterms())
				all.add(section);
		}
		return factory.makeAppl(((IStrategoAppl) term).getConstructor(), term.getSubterm(0), factory.makeList(all.toArray(new IStrategoTerm[0])));
	}

	/** The term without its Imports(module) list elements, the modules added to imports. */
	private static IStrategoTerm withoutImports(Context context, IStrategoTerm term, Deque<String> imports)
	{
		IStrategoTerm[] kids = term.getAllSubterms();
		List<IStrategoTerm> kept = new ArrayList<>();
		boolean changed = false;
		for (IStrategoTerm kid : kids)
		{
			if (term.getTermType() == IStrategoTerm.LIST && isAppl(kid, "Imports", 1) && kid.getSubterm(0).getTermType() == IStrategoTerm.STRING)
			{
				imports.addLast(((IStrategoString) kid.getSubterm(0)).stringValue());
				changed = true;
				continue;
			}
			IStrategoTerm newKid = withoutImports(context, kid, imports);
			changed |= newKid != kid;
			kept.add(newKid);
		}
		if (!changed)
			return term;
		return ((TermFactory) context.getFactory()).replaceSubterms(term, kept.toArray(new IStrategoTerm[0]));
	}

	private static boolean isAppl(IStrategoTerm term, String name, int arity)
	{
		return term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == arity
				&& ((IStrategoAppl) term).getConstructor().getName().equals(name);
	}
}
