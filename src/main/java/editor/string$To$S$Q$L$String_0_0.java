/*
 * Converts a term by trying regular$String$To$S$Q$L$String_0_0 first and falling back to
 * special$String$To$S$Q$L$String_0_0 on the original input. It fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("stringToSQLString_0_0");
    IStrategoTerm savedTerm = term;

    term = regular$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null)
    {
        // savedTerm is passed because term is null after the failed first try.
        term = special$String$To$S$Q$L$String_0_0.instance.invoke(context, savedTerm);
        if(term == null)
        {
            context.popOnFailure();
            return null;
         }
     }

    context.popOnSuccess();
    return term;
  }
}
