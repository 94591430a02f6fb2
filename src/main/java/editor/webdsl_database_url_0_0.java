/*
 * Builds a string from four parts in order: const539, the server from webdsl_dbserver, const9 and
 * the database name from webdsl_dbname. It fails if a lookup or the concatenation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 

  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_database_url_0_0");

    IStrategoTerm server = null;
    IStrategoTerm input = null;
    input = term;
    // webdsl_dbserver falls back to a default when its property is missing, so a missing server
    // does not stop this strategy.
    term = webdsl_dbserver_0_0.instance.invoke(context, term);
    if (term != null)
    {
      server = term;
      // Restored before the name lookup, although webdsl_dbname ignores its input and reads a
      // constant key.
      term = input;
      term = webdsl_dbname_0_0.instance.invoke(context, term);
      if (term != null)
      {
        /* Concatenate prefix, server, separator and database name */
        term = termFactory.makeListCons(editor_2.const539,
            termFactory.makeListCons(server,
              termFactory.makeListCons(editor_2.const9,
                termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0))));
        // concat_strings joins the four-element list into one string, giving prefix, server,
        // separator and name with nothing between them.
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }

}
