/*
 * Prepends constMinCard1 to the property list of an Att term with three subterms, but only when
 * get$Att$Ann_0_1 finds no const151 annotation on it. The first two subterms are kept and a new
 * Att is returned. The strategy pops the frame pushed on entry and fails with null for any term
 * that is not an Att, for an Att that is already annotated, and for an Att whose third subterm is
 * not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class include$Min$Cardinality_0_0 extends Strategy 
{ 
  public static include$Min$Cardinality_0_0 instance = new include$Min$Cardinality_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
		ITermFactory termFactory = context.getFactory();
		context.push("includeMinCardinality_0_0");
		IStrategoTerm original = term;
		IStrategoConstructor constructor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
		if(constructor == editor_2._consAtt_3)
		{ 
			IStrategoTerm first = term.getSubterm(0);
			IStrategoTerm second = term.getSubterm(1);
			IStrategoTerm properties = term.getSubterm(2);
			IStrategoTerm attribute = term;
			// only applies when the attribute has no such annotation yet
			term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const151);
			if(term == null)
			{ 
				term = attribute;
				// checkListTail yields null when the third subterm is not a list, so such a
				// subterm is never used as the tail of the new cons.
				IStrategoList propertyList = Term.checkListTail(properties);
				if(propertyList != null)
				{ 
					// Unlike include$Max$Cardinality_0_0, which appends, this puts the new entry
					// in front: properties [p1, p2] become [constMinCard1, p1, p2].
					term = termFactory.makeListCons(editor_2.constMinCard1, propertyList);
					term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first, second, term});
					context.popOnSuccess();
					return term;
				}
			}
			term = original;
		}
		if(constructor != editor_2._consAtt_3)
		{ 
			context.popOnFailure();
			return null;
		}
		IStrategoTerm first = term.getSubterm(0);
		IStrategoTerm second = term.getSubterm(1);
		IStrategoTerm properties = term.getSubterm(2);
		IStrategoTerm attribute = term;
		term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const151);
		if(term != null)
		{ 
			context.popOnFailure();
			return null;
		}
		term = attribute;
		IStrategoList propertyList = Term.checkListTail(properties);
		if(propertyList == null)
		{ 
			context.popOnFailure();
			return null;
		}
		term = termFactory.makeListCons(editor_2.constMinCard1, propertyList);
		term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first, second, term});
		context.popOnSuccess();
		return term;
  } 

}
