/*
 * Puts the argument l_674 at the head of the current term when that term is a list, and returns
 * the new list. Returns null when the term is not a list. The check is made twice, the second time
 * on the saved input term_4.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy 
{ 

  public static pre_append_0_1 instance = new pre_append_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm l_674)  
  { 

    ITermFactory termFactory = context.getFactory();

		final IStrategoTerm term_4 = term;
    { 
      IStrategoTerm result_1; 
      result_1 = term;
      term = result_1;
      IStrategoList list = Term.checkListTail(term);
				if (list != null) 
				{ 
          term = termFactory.makeListCons(l_674, list);
          return term;
        } 
      term = term_4;
    } 
    IStrategoList list_1 = Term.checkListTail(term);
			if (list_1 == null) 
			{ 
        // The name is pushed only on failure and is popped at once, because the success paths
        // never push and the context stack must stay balanced.
        context.push("pre_append_0_1");
        context.popOnFailure();
        return null;
      } 
    term = termFactory.makeListCons(l_674, list_1);
    return term;
  } 

}
