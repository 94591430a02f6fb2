/*
 * Resolves a type with get$Type_0_1 using strategy1, then looks up an attribute of that result
 * with get$Att_0_1 using strategy2. Failure of either step makes this strategy fail and return
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att_0_2 extends Strategy 
{ 
  public static get$Att_0_2 instance = new get$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm strategy1, IStrategoTerm strategy2) 
  {
    context.push("getAtt_0_2");
    
    term = get$Type_0_1.instance.invoke(context, term, strategy1);
    if(term == null) { context.popOnFailure(); return null; }
    
    term = get$Att_0_1.instance.invoke(context, term, strategy2);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess(); return term;
  }
}
