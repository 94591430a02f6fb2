/*
 * Runs generate$Plural$Sql$Single$Att_1_3 with the term argument input as its current term,
 * ignoring the incoming current term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm polyTerm, Strategy onSql, IStrategoTerm input, IStrategoTerm firstArg, IStrategoTerm attArg, IStrategoTerm lastArg)
  { 
    context.push("generatePluralSqlSingleAtt_1_4");
    polyTerm = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, input, onSql, firstArg, attArg, lastArg);
    // A failure of the delegate is passed through as null after popping this strategy's frame.
    if( polyTerm == null )
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return polyTerm;
  }
}
