/*
 * Applies TryInsertBefore top-down through the input once for each element of targets, in list
 * order, with inserted as its anchor and the current target as its item. Each pass works on the
 * output of the previous one. An empty targets list returns the input unchanged. A targets term
 * that is not a list, or a failed traversal, makes the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm insertedArg, IStrategoTerm targets)
  { 
		TermReference inserted = new TermReference(insertedArg);
		context.push("insert_all_before_0_2");
		IStrategoTerm original = term;
		term = targets;
		// Both non-empty lists and non-list terms enter this branch; the non-list case then fails
		// on the check just below.
		if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
		{ 
			term = original;
			TermReference target = new TermReference();
			IStrategoTerm remaining = null;
			IStrategoTerm current = term;
			term = targets;
			if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
			{ 
				context.popOnFailure();
				return null;
			}
			if(target.value == null)
				target.value = ((IStrategoList)term).head();
			else if(target.value != ((IStrategoList)term).head() && !target.value.match(((IStrategoList)term).head()))
			{ 
				context.popOnFailure();
				return null;
			}
			remaining = ((IStrategoList)term).tail();
			term = current;
			TryInsertBefore insertBefore = new TryInsertBefore();
			insertBefore.anchor = inserted;
			insertBefore.item = target;
			term = topdown_1_0.instance.invoke(context, term, insertBefore);
			// continue with the remaining targets
			if(term == null || (term = invoke(context, term, inserted.value, remaining)) == null)
			{ 
				context.popOnFailure();
				return null;
			}
		}
		else
		{ 
			term = original;
		}
		context.popOnSuccess();
		return term; 
  } 

}
