/*
 * Returns the property stored under const544. When it is missing, it calls errf with that key and
 * const545 and returns errf's result instead, so the strategy fails only if errf fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbname_0_0 extends Strategy 
{ 

  public static webdsl_dbname_0_0 instance = new webdsl_dbname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbname_0_0");

    term = editor_2.const544;
    // The key is kept because the failed lookup leaves term unusable, and errf needs the key.
    IStrategoTerm key = term;
    term = $Property_0_0.instance.invoke(context, term);
    if (term == null)
    {
      /* Property missing: report an error */
      term = key;
      IStrategoTerm missingKey = null;
      missingKey = term;
      term = errf_0_1.instance.invoke(context, missingKey, editor_2.const545);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  }

}
