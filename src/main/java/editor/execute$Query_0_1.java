/*
 * Runs a single query against a database by wrapping it in a list for execute$Queries_0_1 and
 * applying fst to what that returns. The same attempt is made five times in a row with identical
 * inputs. The first success is returned, and null is returned after five failures.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; the class declares no other fields, so callers reuse this instance.
   */
  public static execute$Query_0_1 instance = new execute$Query_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm applExp)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("executeQuery_0_1");
    IStrategoTerm result = original;
    // makeListCons puts applExp at the head with editor_2.constNil0 as the tail, so a query q
    // becomes the one-element list [q] when that tail is the empty list.
    result =
     termFactory.makeListCons(applExp, (IStrategoList) editor_2.constNil0);
    // The database term original stays the current term for execute$Queries, the list is passed as
    // its term argument, and fst is applied to whatever it returns.
    if((result =
     execute$Queries_0_1.instance.invoke(context, original, result)) != null &&
    (result =
     fst_0_0.instance.invoke(context, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    // Reset because a failed chain leaves result null; the list is then rebuilt from applExp, so
    // every attempt starts from the same inputs.
    result = original;
    result =
     termFactory.makeListCons(applExp, (IStrategoList) editor_2.constNil0);
    if((result =
     execute$Queries_0_1.instance.invoke(context, original, result)) != null &&
    (result =
     fst_0_0.instance.invoke(context, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    result = original;
    result =
     termFactory.makeListCons(applExp, (IStrategoList) editor_2.constNil0);
    if((result =
     execute$Queries_0_1.instance.invoke(context, original, result)) != null &&
    (result =
     fst_0_0.instance.invoke(context, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    result = original;
    result =
     termFactory.makeListCons(applExp, (IStrategoList) editor_2.constNil0);
    if((result =
     execute$Queries_0_1.instance.invoke(context, original, result)) != null &&
    (result =
     fst_0_0.instance.invoke(context, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    result = original;
    result =
     termFactory.makeListCons(applExp, (IStrategoList) editor_2.constNil0);
    if((result =
     execute$Queries_0_1.instance.invoke(context, original, result)) != null &&
    (result =
     fst_0_0.instance.invoke(context, result)) != null)
      {
        context.popOnSuccess();
        return result;
      }
    
    // Reached only when all five attempts fail, and pops the entry frame as a failure.
    context.popOnFailure();
    return null;
  }
}
