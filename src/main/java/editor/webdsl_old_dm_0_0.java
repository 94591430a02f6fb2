/*
 * Loads properties and reads the database URL, name, user and password through the webdsl_*
 * helpers. From these it builds a ModelDatabase configuration, which it passes to execute$Query
 * together with a query string built from constCons84. It then takes the nested first element of
 * the answer, parses that text as a term and desugars it with desugar$M3. Each step runs only when
 * the previous one succeeded. Any failure ends with a single popOnFailure and a null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.read_from_string_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 

  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_old_dm_0_0");

    IStrategoTerm url = null;
    IStrategoTerm properties = null;
    IStrategoTerm dbName = null;
    IStrategoTerm propertiesForName = null;
    IStrategoTerm dbUser = null;
    IStrategoTerm propertiesForUser = null;
    IStrategoTerm config = null;
    // The term passed on is whatever webdsl_load_properties returns. The helpers called below
    // ignore their input and read constant keys, so their values come only from the property
    // lookups.
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    if (term != null)
    {
      properties = term;
      term = webdsl_database_url_0_0.instance.invoke(context, term);
      if (term != null)
      {
        url = term;
        // Restoring term between helpers keeps the chain uniform, but it does not change their
        // results because none of them reads its input.
        term = properties;
        propertiesForName = properties;
        term = webdsl_dbname_0_0.instance.invoke(context, term);
        if (term != null)
        {
          dbName = term;
          term = propertiesForName;
          propertiesForUser = propertiesForName;
          term = webdsl_dbuser_0_0.instance.invoke(context, term);
          if (term != null)
          {
            dbUser = term;
            term = propertiesForUser;
            term = webdsl_dbpass_0_0.instance.invoke(context, term);
            if (term != null)
            {
              // JDBCDatabase children are, in order, the URL, the database name, the user, the
              // password just returned, and const0. ModelDatabase gets an empty list and
              // constNone0 as its second and third children.
              term = termFactory.makeAppl(editor_2._consModelDatabase_3,
                  new IStrategoTerm[]{termFactory.makeAppl(editor_2._consJDBCDatabase_5,
                  new IStrategoTerm[]{url, dbName, dbUser, term, editor_2.const0}),
                  editor_2.constNil0, editor_2.constNone0});
              // Saved because term is reused for the query text, and execute$Query takes the
              // configuration as a separate argument.
              config = term;
              // The query is built by joining the constant list of strings constCons84 into one
              // string.
              term = concat_strings_0_0.instance.invoke(context, editor_2.constCons84);
              if (term != null)
              {
                // Annotated with the empty list, so the query string carries no annotations when
                // it is passed on.
                term = termFactory.annotateTerm(term,
                    Term.checkListAnnos(termFactory, editor_2.constNil0));
                /* Run the query and parse the first field of the first result */
                term = execute$Query_0_1.instance.invoke(context, config, term);
                if (term != null)
                {
                  // The first fst takes the first element of the query answer, and the second fst
                  // takes the first element of that, yielding one text value.
                  term = fst_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = fst_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      // read_from_string turns that stored text into a term, which desugar$M3 then
                      // rewrites into the returned result.
                      term = read_from_string_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        term = desugar$M3_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }

}
