/*
 * A null from any of the three remove$Last$Step calls or from get$Location_0_1 abandons the
 * current attempt. The next block then puts the input term back into term and repeats the chain.
 * At most three attempts run, and the third failure returns null with the frame popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();

  // Drops the last three steps of the path and resolves the rest against the current term.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) 
  { 
    // Frame name for the context's trace stack; popOnSuccess or popOnFailure removes it on each
    // exit.
    context.push("getGrandGrandParentLocation_0_1");

    IStrategoTerm input1 = term;
    IStrategoTerm node1 = null;
    // The input term is kept in node1 because term holds the path while it is being shortened.
    node1 = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = get$Location_0_1.instance.invoke(context, node1, term)) == null) 
    {
      term = input1;
      IStrategoTerm input2 = term;
      IStrategoTerm node2 = null;
      node2 = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = get$Location_0_1.instance.invoke(context, node2, term)) == null) 
      {
        // Third attempt: input2 still holds the original input, so node3 gets the same term as the
        // first two tries.
        term = input2;
        IStrategoTerm node3 = null;
        node3 = term;
        term = remove$Last$Step_0_0.instance.invoke(context, path);
        if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = get$Location_0_1.instance.invoke(context, node3, term)) == null) 
        {
          context.popOnFailure();
          return null;
        }
      }
    }

    context.popOnSuccess();
    return term;
  }
}
