// Stand-in for the Stratego/XT Java runtime (Spoofax term factory): the one term factory of this
// project, with structural equality, annotations, and the textual ATerm format read and written.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TermFactory implements ITermFactory
{
	/** Shared by all factories, so that a constructor is the same object in every context. */
	private static final Map<String, IStrategoConstructor> constructors = new HashMap<>();

	public final IStrategoList EMPTY_LIST = new ListTerm(null, null, null);

	public IStrategoConstructor makeConstructor(String name, int arity)
	{
		synchronized (constructors)
		{
			return constructors.computeIfAbsent(name + "/" + arity, k -> new ConstructorTerm(name, arity));
		}
	}

	public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids)
	{
		if (kids.length != constructor.getArity())
			throw new IllegalArgumentException("arity of " + constructor.getName() + " is " + constructor.getArity());
		return new ApplTerm(constructor, kids.clone(), EMPTY_LIST);
	}

	public IStrategoTuple makeTuple(IStrategoTerm... kids)
	{
		return new TupleTerm(kids.clone(), EMPTY_LIST);
	}

	public IStrategoList makeList(IStrategoTerm... kids)
	{
		IStrategoList result = EMPTY_LIST;
		for (int i = kids.length - 1; i >= 0; i--)
			result = makeListCons(kids[i], result);
		return result;
	}

	public IStrategoList makeList(List<? extends IStrategoTerm> kids)
	{
		return makeList(kids.toArray(new IStrategoTerm[0]));
	}

	public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail)
	{
		return new ListTerm(head, tail, EMPTY_LIST);
	}

	public IStrategoString makeString(String value)
	{
		return new StringTerm(value, EMPTY_LIST);
	}

	public IStrategoInt makeInt(int value)
	{
		return new IntTerm(value, EMPTY_LIST);
	}

	public IStrategoReal makeReal(double value)
	{
		return new RealTerm(value, EMPTY_LIST);
	}

	public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annos)
	{
		if (annos == null)
			annos = EMPTY_LIST;
		if (term.getAnnotations() == annos)
			return term;
		switch (term.getTermType())
		{
			case IStrategoTerm.APPL: return new ApplTerm(((IStrategoAppl) term).getConstructor(), term.getAllSubterms(), annos);
			case IStrategoTerm.TUPLE: return new TupleTerm(term.getAllSubterms(), annos);
			case IStrategoTerm.STRING: return new StringTerm(((IStrategoString) term).stringValue(), annos);
			case IStrategoTerm.INT: return new IntTerm(((IStrategoInt) term).intValue(), annos);
			case IStrategoTerm.REAL: return new RealTerm(((IStrategoReal) term).realValue(), annos);
			case IStrategoTerm.LIST:
				IStrategoList list = (IStrategoList) term;
				return list.isEmpty() ? new ListTerm(null, null, annos) : new ListTerm(list.head(), list.tail(), annos);
			default: return term;
		}
	}

	/** The term with the same kind and annotations as {@code old}, with other subterms. */
	public IStrategoTerm replaceSubterms(IStrategoTerm old, IStrategoTerm[] kids)
	{
		switch (old.getTermType())
		{
			case IStrategoTerm.APPL: return new ApplTerm(((IStrategoAppl) old).getConstructor(), kids, old.getAnnotations());
			case IStrategoTerm.TUPLE: return new TupleTerm(kids, old.getAnnotations());
			case IStrategoTerm.LIST:
				IStrategoList result = EMPTY_LIST;
				for (int i = kids.length - 1; i >= 0; i--)
					result = makeListCons(kids[i], result);
				return annotateTerm(result, old.getAnnotations());
			default: return old;
		}
	}

	public IStrategoTerm parseFromString(String text)
	{
		Reader reader = new Reader(text);
		IStrategoTerm result = reader.term();
		reader.skipSpace();
		if (reader.pos != text.length())
			throw new IllegalArgumentException("unexpected text after term at " + reader.pos);
		return result;
	}

	private class Reader
	{
		final String text;
		int pos;

		Reader(String text)
		{
			this.text = text;
		}

		void skipSpace()
		{
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
				pos++;
		}

		char peek()
		{
			skipSpace();
			if (pos >= text.length())
				throw new IllegalArgumentException("unexpected end of term");
			return text.charAt(pos);
		}

		void expect(char c)
		{
			if (peek() != c)
				throw new IllegalArgumentException("expected '" + c + "' at " + pos + " in " + text);
			pos++;
		}

		List<IStrategoTerm> terms(char close)
		{
			List<IStrategoTerm> result = new ArrayList<>();
			if (peek() == close)
			{
				pos++;
				return result;
			}
			result.add(term());
			while (peek() == ',')
			{
				pos++;
				result.add(term());
			}
			expect(close);
			return result;
		}

		IStrategoTerm term()
		{
			char c = peek();
			IStrategoTerm result;
			if (c == '[')
			{
				pos++;
				result = makeList(terms(']'));
			}
			else if (c == '(')
			{
				pos++;
				result = makeTuple(terms(')').toArray(new IStrategoTerm[0]));
			}
			else if (c == '"')
			{
				String s = string();
				if (pos < text.length() && text.charAt(pos) == '(')
				{
					pos++;
					IStrategoTerm[] kids = terms(')').toArray(new IStrategoTerm[0]);
					result = makeAppl(makeConstructor(s, kids.length), kids);
				}
				else
					result = makeString(s);
			}
			else if (c == '-' || Character.isDigit(c))
			{
				int start = pos++;
				while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || ".eE+-".indexOf(text.charAt(pos)) >= 0 && !(text.charAt(pos) == '-' && "eE".indexOf(text.charAt(pos - 1)) < 0)))
					pos++;
				String number = text.substring(start, pos);
				result = number.matches("-?\\d+") ? makeInt(Integer.parseInt(number)) : makeReal(Double.parseDouble(number));
			}
			else if (Character.isLetter(c) || c == '_' || c == '$')
			{
				int start = pos;
				while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-$'*+".indexOf(text.charAt(pos)) >= 0))
					pos++;
				String name = text.substring(start, pos);
				IStrategoTerm[] kids = new IStrategoTerm[0];
				if (pos < text.length() && text.charAt(pos) == '(')
				{
					pos++;
					kids = terms(')').toArray(kids);
				}
				result = makeAppl(makeConstructor(name, kids.length), kids);
			}
			else
				throw new IllegalArgumentException("unexpected '" + c + "' at " + pos + " in term text");
			skipSpace();
			if (pos < text.length() && text.charAt(pos) == '{')
			{
				pos++;
				result = annotateTerm(result, makeList(terms('}')));
			}
			return result;
		}

		String string()
		{
			expect('"');
			StringBuilder result = new StringBuilder();
			while (true)
			{
				if (pos >= text.length())
					throw new IllegalArgumentException("unterminated string");
				char c = text.charAt(pos++);
				if (c == '"')
					return result.toString();
				if (c == '\\')
				{
					char e = text.charAt(pos++);
					result.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
				}
				else
					result.append(c);
			}
		}
	}

	static String quote(String s)
	{
		StringBuilder result = new StringBuilder("\"");
		for (char c : s.toCharArray())
		{
			switch (c)
			{
				case '"': result.append("\\\""); break;
				case '\\': result.append("\\\\"); break;
				case '\n': result.append("\\n"); break;
				case '\t': result.append("\\t"); break;
				case '\r': result.append("\\r"); break;
				default: result.append(c);
			}
		}
		return result.append('"').toString();
	}

	private static final IStrategoTerm[] NO_KIDS = new IStrategoTerm[0];

	abstract static class BaseTerm implements IStrategoTerm
	{
		final IStrategoList annotations;

		BaseTerm(IStrategoList annotations)
		{
			this.annotations = annotations;
		}

		public IStrategoList getAnnotations()
		{
			return annotations == null ? (IStrategoList) this : annotations;
		}

		public int getSubtermCount()
		{
			return getAllSubterms().length;
		}

		public IStrategoTerm getSubterm(int index)
		{
			return getAllSubterms()[index];
		}

		public IStrategoTerm[] getAllSubterms()
		{
			return NO_KIDS;
		}

		abstract boolean matchSame(IStrategoTerm other);

		public boolean match(IStrategoTerm other)
		{
			if (other == this)
				return true;
			if (other == null || other.getTermType() != getTermType() || !matchSame(other))
				return false;
			IStrategoList myAnnos = getAnnotations(), otherAnnos = other.getAnnotations();
			if (myAnnos.isEmpty() || otherAnnos.isEmpty())
				return myAnnos.isEmpty() && otherAnnos.isEmpty();
			return myAnnos.match(otherAnnos);
		}

		@Override
		public boolean equals(Object other)
		{
			return other instanceof IStrategoTerm && match((IStrategoTerm) other);
		}

		@Override
		public int hashCode()
		{
			int hash = getTermType();
			for (IStrategoTerm kid : getAllSubterms())
				hash = hash * 31 + kid.hashCode();
			return hash;
		}

		abstract void write(StringBuilder out);

		@Override
		public String toString()
		{
			StringBuilder out = new StringBuilder();
			writeTerm(this, out);
			return out.toString();
		}

		static void writeTerm(IStrategoTerm term, StringBuilder out)
		{
			if (term instanceof BaseTerm)
				((BaseTerm) term).write(out);
			else
				out.append(term);
			IStrategoList annos = term.getAnnotations();
			if (annos != null && annos != term && !annos.isEmpty())
			{
				out.append('{');
				writeAll(annos.getAllSubterms(), out);
				out.append('}');
			}
		}

		static void writeAll(IStrategoTerm[] kids, StringBuilder out)
		{
			for (int i = 0; i < kids.length; i++)
			{
				if (i > 0)
					out.append(',');
				writeTerm(kids[i], out);
			}
		}
	}

	static final class ConstructorTerm extends BaseTerm implements IStrategoConstructor
	{
		final String name;
		final int arity;

		ConstructorTerm(String name, int arity)
		{
			super(new ListTerm(null, null, null));
			this.name = name;
			this.arity = arity;
		}

		public int getTermType() { return CTOR; }
		public String getName() { return name; }
		public int getArity() { return arity; }
		boolean matchSame(IStrategoTerm other) { return other == this; }
		void write(StringBuilder out) { out.append(name).append('/').append(arity); }
	}

	static final class ApplTerm extends BaseTerm implements IStrategoAppl
	{
		final IStrategoConstructor constructor;
		final IStrategoTerm[] kids;

		ApplTerm(IStrategoConstructor constructor, IStrategoTerm[] kids, IStrategoList annos)
		{
			super(annos);
			this.constructor = constructor;
			this.kids = kids;
		}

		public int getTermType() { return APPL; }
		public IStrategoConstructor getConstructor() { return constructor; }
		public IStrategoTerm[] getAllSubterms() { return kids.clone(); }
		public int getSubtermCount() { return kids.length; }
		public IStrategoTerm getSubterm(int index) { return kids[index]; }

		boolean matchSame(IStrategoTerm other)
		{
			IStrategoAppl appl = (IStrategoAppl) other;
			return appl.getConstructor() == constructor && Arrays.equals(kids, appl.getAllSubterms());
		}

		@Override
		public int hashCode()
		{
			return super.hashCode() * 31 + constructor.getName().hashCode();
		}

		void write(StringBuilder out)
		{
			String name = constructor.getName();
			out.append(name.matches("[A-Za-z_$][A-Za-z0-9_$'*+-]*") ? name : quote(name)).append('(');
			writeAll(kids, out);
			out.append(')');
		}
	}

	static final class TupleTerm extends BaseTerm implements IStrategoTuple
	{
		final IStrategoTerm[] kids;

		TupleTerm(IStrategoTerm[] kids, IStrategoList annos)
		{
			super(annos);
			this.kids = kids;
		}

		public int getTermType() { return TUPLE; }
		public IStrategoTerm[] getAllSubterms() { return kids.clone(); }
		public int getSubtermCount() { return kids.length; }
		public IStrategoTerm getSubterm(int index) { return kids[index]; }
		boolean matchSame(IStrategoTerm other) { return Arrays.equals(kids, other.getAllSubterms()); }

		void write(StringBuilder out)
		{
			out.append('(');
			writeAll(kids, out);
			out.append(')');
		}
	}

	static final class ListTerm extends BaseTerm implements IStrategoList
	{
		final IStrategoTerm head;
		final IStrategoList tail;
		final int size;

		ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annos)
		{
			super(annos);
			this.head = head;
			this.tail = tail;
			this.size = tail == null ? 0 : tail.size() + 1;
		}

		public int getTermType() { return LIST; }
		public IStrategoTerm head() { if (size == 0) throw new IllegalStateException("head of empty list"); return head; }
		public IStrategoList tail() { if (size == 0) throw new IllegalStateException("tail of empty list"); return tail; }
		public boolean isEmpty() { return size == 0; }
		public int size() { return size; }
		public int getSubtermCount() { return size; }

		public IStrategoTerm getSubterm(int index)
		{
			IStrategoList list = this;
			for (int i = 0; i < index; i++)
				list = list.tail();
			return list.head();
		}

		public IStrategoTerm[] getAllSubterms()
		{
			IStrategoTerm[] result = new IStrategoTerm[size];
			IStrategoList list = this;
			for (int i = 0; i < size; i++, list = list.tail())
				result[i] = list.head();
			return result;
		}

		boolean matchSame(IStrategoTerm other) { return Arrays.equals(getAllSubterms(), other.getAllSubterms()); }

		void write(StringBuilder out)
		{
			out.append('[');
			writeAll(getAllSubterms(), out);
			out.append(']');
		}
	}

	static final class StringTerm extends BaseTerm implements IStrategoString
	{
		final String value;

		StringTerm(String value, IStrategoList annos)
		{
			super(annos);
			this.value = value;
		}

		public int getTermType() { return STRING; }
		public String stringValue() { return value; }
		boolean matchSame(IStrategoTerm other) { return value.equals(((IStrategoString) other).stringValue()); }
		@Override public int hashCode() { return value.hashCode(); }
		void write(StringBuilder out) { out.append(quote(value)); }
	}

	static final class IntTerm extends BaseTerm implements IStrategoInt
	{
		final int value;

		IntTerm(int value, IStrategoList annos)
		{
			super(annos);
			this.value = value;
		}

		public int getTermType() { return INT; }
		public int intValue() { return value; }
		boolean matchSame(IStrategoTerm other) { return value == ((IStrategoInt) other).intValue(); }
		@Override public int hashCode() { return value; }
		void write(StringBuilder out) { out.append(value); }
	}

	static final class RealTerm extends BaseTerm implements IStrategoReal
	{
		final double value;

		RealTerm(double value, IStrategoList annos)
		{
			super(annos);
			this.value = value;
		}

		public int getTermType() { return REAL; }
		public double realValue() { return value; }
		boolean matchSame(IStrategoTerm other) { return value == ((IStrategoReal) other).realValue(); }
		@Override public int hashCode() { return Double.hashCode(value); }
		void write(StringBuilder out) { out.append(value); }
	}
}
