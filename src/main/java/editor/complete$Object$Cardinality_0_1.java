/*
 * Gets the attribute list of the given type through type$Atts_0_0. It passes that list, the type
 * and the input term to complete$Object$Cardinality_0_2 and returns that strategy's result. Three
 * identical attempts run in turn, each starting again from the original input, and the strategy
 * fails only when all three fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    context.push("completeObjectCardinality_0_1");
    // saved keeps the input so each later attempt restarts from it, and current is passed on as
    // the object that the cardinality step builds on.
    IStrategoTerm saved = term;
    IStrategoTerm current = null;
    current = term;

    term = type$Atts_0_0.instance.invoke(context, type);
    if(term != null)
    {
    term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, current);
    if(term != null)
    {
    context.popOnSuccess();
    return term;
    }
    }
  
    term = saved;
    IStrategoTerm saved2 = term;
    IStrategoTerm current2 = null;
    current2 = term;

    term = type$Atts_0_0.instance.invoke(context, type);
    if(term != null)
    {
    term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, current2);
    if(term != null)
    {
    context.popOnSuccess();
    return term;
    }
    }
  
    term = saved2;
    IStrategoTerm current3 = null;
    current3 = term;

    term = type$Atts_0_0.instance.invoke(context, type);
    if(term != null)
    {
    term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, current3);
    if(term != null)
    {
    context.popOnSuccess();
    return term;
    }
    }
  
    // Pops the frame pushed at entry so the context stack stays balanced when every attempt has
    // failed.
    context.popOnFailure();
    return null;
  }

}
