// Stand-in for the Stratego/XT generic pretty-printer (stratego_gpp): abox2text(|width), a box term to text.
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Renders S("text"), H(opts, boxes), V(opts, boxes), HV(opts, boxes) and I(opts, box) to a string. Options are
 * SOpt(HS(), "n"), SOpt(VS(), "n") and SOpt(IS(), "n") (defaults 1, 0 and 2). HV places its boxes side by side
 * while they fit within the width and starts a new line below its first box otherwise. Empty boxes take no room.
 */
public class abox2text_0_1 extends Strategy
{
	public static abox2text_0_1 instance = new abox2text_0_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm width)
	{
		context.push("abox2text_0_1");
		List<String> lines = render(term, 0, ((IStrategoInt) width).intValue());
		StringBuilder text = new StringBuilder();
		for (String line : lines)
		{
			if (text.length() > 0)
				text.append('\n');
			text.append(line.replaceAll("\\s+$", ""));
		}
		context.popOnSuccess();
		return context.getFactory().makeString(text.toString());
	}

	/** The lines of a box that starts at column col: the first without its indentation, the others with it. */
	private static List<String> render(IStrategoTerm box, int col, int width)
	{
		List<String> result = new ArrayList<>();
		String kind = ((IStrategoAppl) box).getConstructor().getName();
		if (kind.equals("S"))
		{
			String text = ((IStrategoString) box.getSubterm(0)).stringValue();
			if (!text.isEmpty())
				result.add(text);
			return result;
		}
		IStrategoTerm opts = box.getSubterm(0);
		IStrategoTerm kids = box.getSubterm(1);
		if (kind.equals("I"))
		{
			int is = option(opts, "IS", 2);
			result = kids.getTermType() == IStrategoTerm.LIST ? vertical(kids.getAllSubterms(), col + is, 0, width) : render(kids, col + is, width);
			if (!result.isEmpty())
				result.set(0, spaces(is) + result.get(0));
			return result;
		}
		if (kind.equals("V"))
			return vertical(kids.getAllSubterms(), col, option(opts, "VS", 0), width);
		// Any box kind other than S, I, V and HV, such as A or R, is laid out here as an H box;
		// the stratego_gpp library lays out A and R boxes by their own rules.
		int hs = option(opts, "HS", 1);
		int vs = option(opts, "VS", 0);
		boolean fill = kind.equals("HV");
		for (IStrategoTerm kid : kids.getAllSubterms())
		{
			if (result.isEmpty())
			{
				result = render(kid, col, width);
				continue;
			}
			int last = result.size() - 1;
			int end = last == 0 ? col + result.get(0).length() : result.get(last).length();
			List<String> next = render(kid, end + hs, width);
			if (next.isEmpty())
				continue;
			if (fill && !fits(next, end + hs, width))
			{
				next = render(kid, col, width);
				for (int i = 0; i < vs; i++)
					result.add("");
				result.add(spaces(col) + next.get(0));
			}
			else
				result.set(last, result.get(last) + spaces(hs) + next.get(0));
			result.addAll(next.subList(1, next.size()));
		}
		return result;
	}

	private static List<String> vertical(IStrategoTerm[] kids, int col, int vs, int width)
	{
		List<String> result = new ArrayList<>();
		for (IStrategoTerm kid : kids)
		{
			List<String> next = render(kid, col, width);
			if (next.isEmpty())
				continue;
			if (result.isEmpty())
				result.add(next.get(0));
			else
			{
				for (int i = 0; i < vs; i++)
					result.add("");
				result.add(spaces(col) + next.get(0));
			}
			result.addAll(next.subList(1, next.size()));
		}
		return result;
	}

	private static boolean fits(List<String> lines, int col, int width)
	{
		if (col + lines.get(0).length() > width)
			return false;
		for (int i = 1; i < lines.size(); i++)
			if (lines.get(i).length() > width)
				return false;
		return true;
	}

	private static int option(IStrategoTerm opts, String name, int otherwise)
	{
		for (IStrategoTerm opt : opts.getAllSubterms())
			if (((IStrategoAppl) opt.getSubterm(0)).getConstructor().getName().equals(name))
			{
				IStrategoTerm value = opt.getSubterm(1);
				return value.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) value).intValue() : Integer.parseInt(((IStrategoString) value).stringValue());
			}
		return otherwise;
	}

	private static String spaces(int n)
	{
		return " ".repeat(n);
	}
}
