/*
 * Succeeds when cache_1_1 succeeds on the pair of the input's constructor and superType, and
 * returns the input unchanged. Misses are computed by lifted1061 and stored under the cache name
 * const503. The lifted1061 instance receives the types reference in b_559. If get_constructor_0_0
 * or the cached check fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy 
{ 
  public static instanceof_0_2 instance = new instanceof_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm superType, IStrategoTerm typesArg)
  { 
		ITermFactory termFactory = context.getFactory();
		TermReference types = new TermReference(typesArg);
		context.push("instanceof_0_2");
		IStrategoTerm original = term;
		term = get_constructor_0_0.instance.invoke(context, term);
		if(term != null)
		{ 
			term = termFactory.makeTuple(new IStrategoTerm[]{term, superType});
			IStrategoTerm key = term;
			IStrategoTerm cacheName = editor_2.const503;
			term = key;
			lifted1061 check = new lifted1061();
			check.b_559 = types;
			// the check result is cached per constructor and super type
			term = cache_1_1.instance.invoke(context, term, check, cacheName);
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
