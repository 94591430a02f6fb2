// Stand-in for the Stratego/XT generic pretty-printer (stratego_gpp): ast2abox(|tables), an AST to a box term.
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Lays out a term with a list of pp tables {@code PP-Table([Entry(path, [box]), ...])}. A constructor
 * application takes the box of the first entry {@code Path1("Cons")}, its placeholders {@code _i} filled with
 * the boxes of its subterms. A list subterm at {@code _i} takes the entry {@code Path("Cons", [i])}, whose box
 * holds {@code _1} for the elements and may be followed by a separator box ({@code [box, separator]}); without
 * one a list is an H box of its elements, and an empty list is an empty box. Strings and numbers become S boxes;
 * a term no entry names is printed as its ATerm text.
 */
public class ast2abox_0_1 extends Strategy
{
	public static ast2abox_0_1 instance = new ast2abox_0_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tables)
	{
		context.push("ast2abox_0_1");
		Map<String, IStrategoTerm[]> entries = new HashMap<>();
		for (IStrategoTerm table : tables.getAllSubterms())
		{
			for (IStrategoTerm entry : table.getSubterm(0).getAllSubterms())
			{
				IStrategoTerm path = entry.getSubterm(0);
				String key = ((IStrategoString) path.getSubterm(0)).stringValue();
				if (path.getSubtermCount() == 2)
					key += "." + ((IStrategoInt) path.getSubterm(1).getSubterm(0)).intValue();
				entries.putIfAbsent(key, entry.getSubterm(1).getAllSubterms());
			}
		}
		IStrategoTerm result = new Layout(context.getFactory(), entries).box(term);
		context.popOnSuccess();
		return result;
	}

	private static class Layout
	{
		final ITermFactory factory;
		final Map<String, IStrategoTerm[]> entries;

		Layout(ITermFactory factory, Map<String, IStrategoTerm[]> entries)
		{
			this.factory = factory;
			this.entries = entries;
		}

		IStrategoTerm box(IStrategoTerm term)
		{
			switch (term.getTermType())
			{
				case IStrategoTerm.APPL:
					IStrategoTerm[] entry = entries.get(((IStrategoAppl) term).getConstructor().getName());
					if (entry == null)
						return text(term.toString());
					return fill(entry[0], term, null);
				case IStrategoTerm.LIST:
					return list(null, (IStrategoList) term);
				case IStrategoTerm.STRING:
					return text(((IStrategoString) term).stringValue());
				default:
					return text(term.toString());
			}
		}

		/** The box of a list subterm; key names its entry (Cons.i), or is null. */
		IStrategoTerm list(String key, IStrategoList list)
		{
			List<IStrategoTerm> elements = new ArrayList<>();
			for (IStrategoTerm element : list.getAllSubterms())
				elements.add(box(element));
			IStrategoTerm[] entry = key == null ? null : entries.get(key);
			if (elements.isEmpty() || entry == null)
				return hbox(elements);
			if (entry.length > 1)
			{
				List<IStrategoTerm> separated = new ArrayList<>();
				for (IStrategoTerm element : elements)
				{
					if (!separated.isEmpty())
						separated.add(entry[1]);
					separated.add(element);
				}
				elements = separated;
			}
			return fill(entry[0], null, elements);
		}

		/** The template with _i replaced by the box of the term's i-th subterm, or with _1 spliced into elements. */
		IStrategoTerm fill(IStrategoTerm template, IStrategoTerm term, List<IStrategoTerm> elements)
		{
			switch (template.getTermType())
			{
				case IStrategoTerm.APPL:
					String name = ((IStrategoAppl) template).getConstructor().getName();
					if (name.matches("_\\d+"))
					{
						int index = Integer.parseInt(name.substring(1));
						if (elements != null)
							return hbox(elements);
						if (index > term.getSubtermCount())
							return hbox(new ArrayList<>());
						IStrategoTerm kid = term.getSubterm(index - 1);
						if (kid.getTermType() == IStrategoTerm.LIST)
							return list(((IStrategoAppl) term).getConstructor().getName() + "." + index, (IStrategoList) kid);
						return box(kid);
					}
					IStrategoTerm[] kids = template.getAllSubterms();
					for (int i = 0; i < kids.length; i++)
						kids[i] = fill(kids[i], term, elements);
					return factory.makeAppl(((IStrategoAppl) template).getConstructor(), kids);
				case IStrategoTerm.LIST:
					List<IStrategoTerm> boxes = new ArrayList<>();
					for (IStrategoTerm kid : template.getAllSubterms())
					{
						if (elements != null && kid.getTermType() == IStrategoTerm.APPL && "_1".equals(((IStrategoAppl) kid).getConstructor().getName()))
							boxes.addAll(elements);
						else
							boxes.add(fill(kid, term, elements));
					}
					return factory.makeList(boxes.toArray(new IStrategoTerm[0]));
				default:
					return template;
			}
		}

		IStrategoTerm hbox(List<IStrategoTerm> boxes)
		{
			return factory.makeAppl(factory.makeConstructor("H", 2), factory.makeList(), factory.makeList(boxes.toArray(new IStrategoTerm[0])));
		}

		IStrategoTerm text(String value)
		{
			return factory.makeAppl(factory.makeConstructor("S", 1), factory.makeString(value));
		}
	}
}
