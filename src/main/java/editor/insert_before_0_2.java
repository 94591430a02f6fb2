/*
 * Inserts inserted into the input list just before target. get_index_0_0 locates target and
 * insert_0_0 places the new element. If that fails, a fallback accepts only an input that equals
 * target and is itself a list, and appends inserted to its end.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inserted, IStrategoTerm target)
  { 
		ITermFactory termFactory = context.getFactory();
		context.push("insert_before_0_2");
		IStrategoTerm original = term;
		IStrategoTerm list = term;
		term = termFactory.makeTuple(new IStrategoTerm[]{target, term});
		term = get_index_0_0.instance.invoke(context, term);
		if(term != null)
		{ 
			// get_index_0_0 gives target's position in the list, and subt_0_0 subtracts const0
			// from it. insert_0_0 then uses the result as the insertion position.
			term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
			term = subt_0_0.instance.invoke(context, term);
			if(term != null)
			{ 
				term = termFactory.makeTuple(new IStrategoTerm[]{term, inserted, list});
				term = insert_0_0.instance.invoke(context, term);
				if(term != null)
				{ 
					context.popOnSuccess();
					return term;
				}
			}
		}
		term = original;
		// The fallback treats target as the whole list rather than as an element of it.
		if(term != target && !target.match(term))
		{ 
			context.popOnFailure();
			return null;
		}
		term = is_list_0_0.instance.invoke(context, target);
		if(term == null)
		{ 
			context.popOnFailure();
			return null;
		}
		// conc_0_0 appends a one-element list, so a target [a, b] yields [a, b, inserted].
		term = termFactory.makeTuple(new IStrategoTerm[]{target,
				termFactory.makeListCons(inserted, (IStrategoList) editor_2.constNil0)});
		term = conc_0_0.instance.invoke(context, term);
		if(term == null)
		{ 
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term; 
  } 

}
