/*
 * Checks a pair (first, second) against types. first is looked up with get$Type_0_1, and
 * is$Super_0_1 is then applied to (second, found type) with the same types. On success the input
 * pair is returned unchanged. A non-pair input or a failed check makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class instanceof$Non$Optimized_0_1 extends Strategy 
{ 
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm types)
  { 
		ITermFactory termFactory = context.getFactory();
		context.push("instanceofNonOptimized_0_1");
		IStrategoTerm first = null;
		IStrategoTerm second = null;
		IStrategoTerm original = term;
		if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
		{ 
			first = term.getSubterm(0);
			second = term.getSubterm(1);
			term = types;
			term = get$Type_0_1.instance.invoke(context, term, first);
			if(term == null)
			{ 
				// report the unknown type
				term = errf_0_1.instance.invoke(context, first, editor_2.const504);
				// When errf_0_1 returns a term, that term is used as the type in the is$Super_0_1
				// check below; when it returns null, the strategy fails.
				if(term == null)
				{ 
					context.popOnFailure();
					return null;
				}
			}
			term = termFactory.makeTuple(new IStrategoTerm[]{second, term});
			term = is$Super_0_1.instance.invoke(context, term, types);
			if(term != null)
			{ 
				term = original;
				context.popOnSuccess();
				return term;
			}
		}
		context.popOnFailure();
		return null; 
  } 

}
