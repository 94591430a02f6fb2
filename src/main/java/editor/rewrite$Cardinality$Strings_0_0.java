/*
 * Rewrites a cardinality term by trying $Max$Card and then $Min$Card, each with make_int, and
 * returns the first one that succeeds. It fails when neither applies.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rewrite$Cardinality$Strings_0_0 extends Strategy
{ 
  public static rewrite$Cardinality$Strings_0_0 instance = new rewrite$Cardinality$Strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("rewriteCardinalityStrings_0_0");
    IStrategoTerm saveTerm0 = term;
    do
    {
      term = $Max$Card_1_0.instance.invoke(context, term, make_int_0_0.instance);
      if(term != null)
        break;
      // Retries on saveTerm0 because the failed first attempt left term null.
      term = $Min$Card_1_0.instance.invoke(context, saveTerm0, make_int_0_0.instance);
      if(term != null)
        break;
      context.popOnFailure();
      return null;
    } while(false);
    context.popOnSuccess();
    return term;
  }
}
