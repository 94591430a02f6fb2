/*
 * Runs a strategy on a separate term argument and prepends its result to the current term, which
 * must be a list. With current term [x, y] and a strategy that turns the argument into r, the
 * result is [r, x, y].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm strategoTerm, Strategy strategy, IStrategoTerm argument) 
  {
    ITermFactory factory = context.getFactory();
    context.push("addResultToList_1_1");
    
    IStrategoTerm list = null;
    IStrategoTerm result = null;
    IStrategoTerm original = null;
    
    list = strategoTerm;
    original = strategoTerm;
    
    // The strategy is applied to argument, not to the current term. It runs before the list check,
    // so a non-list current term fails only after the strategy has run.
    strategoTerm = strategy.invoke(context, argument);
    
    if (strategoTerm != null)
    {
      result = strategoTerm;
      strategoTerm = original;
      IStrategoList listTail = Term.checkListTail(list);
      
      if (listTail != null)
      {
        strategoTerm = factory.makeListCons(result, listTail);
        context.popOnSuccess();
        return strategoTerm;
      }
    }
    context.popOnFailure();
    return null;
  }

}
