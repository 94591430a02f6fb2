/*
 * Maps lifted822 over the attribute list atts, giving every element access to onSql, the incoming
 * term, firstArg and lastArg through shared references. The result is the mapped list, and a
 * failure on any element makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Plural$Sql_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm polyTerm, Strategy onSql, IStrategoTerm firstArg, IStrategoTerm atts, IStrategoTerm lastArg)
  { 
    TermReference firstRef = new TermReference(firstArg);
    TermReference lastRef = new TermReference(lastArg);
    context.push("generatePluralSql_1_3");
    // The incoming term is captured in current before atts replaces it as the subject of the map.
    TermReference current = new TermReference();
    if( current.value == null )
      current.value = polyTerm;
    else if( current.value != polyTerm && !current.value.match(polyTerm) )
    {
      context.popOnFailure();
      return null;
    }
    polyTerm = atts;
    lifted822 lifted_4 = new lifted822();
    lifted_4.o_393 = onSql;
    // lifted822 receives these TermReferences rather than plain terms, so it reads the values
    // bound here.
    lifted_4.n_393 = current;
    lifted_4.k_393 = firstRef;
    lifted_4.m_393 = lastRef;
    polyTerm = map_1_0.instance.invoke(context, polyTerm, lifted_4);
    if( polyTerm != null )
    {
      context.popOnSuccess();
      return polyTerm;
    }
    context.popOnFailure();
    return null;
  }
}
