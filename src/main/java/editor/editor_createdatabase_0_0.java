/*
 * Creates the tables for an application's data model in the database named by its properties. From
 * a 5-tuple holding a path and a project path in fields 3 and 4, it loads properties, finds the
 * application, builds a JDBC ModelDatabase, runs the schema updates for that model and flushes
 * them. Success yields None; any failed step is reported with stack-trace frame names and the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.debug_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class editor_createdatabase_0_0 extends Strategy 
{ 
  public static editor_createdatabase_0_0 instance = new editor_createdatabase_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory(); 
    context.push("editor_createdatabase_0_0");
    // expects a 5-tuple (term type 7)
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      IStrategoTerm path = term.getSubterm(3);
      IStrategoTerm projectPath = term.getSubterm(4);
      // Kept so the failure report names the whole input tuple, not whatever intermediate term
      // failed.
      IStrategoTerm input = term;
      // do/while(false) acts as a breakable block: each null result breaks straight to the failure
      // report.
      do {
        term = webdsl_load_properties_0_0.instance.invoke (context, term);
        if(term == null) break;
        IStrategoTerm properties = term;
        // get_source_dir takes the (projectPath, path) pair, and its result is the current term
        // for get_app, which gets the properties as its argument.
        term = termFactory.makeTuple(new IStrategoTerm[] {projectPath, path});
        term = get_source_dir_0_0.instance.invoke (context, term);
        if(term == null) break;
        term = get_app_0_1.instance.invoke (context, properties, term);
        if(term == null) break;
        IStrategoTerm app = term;
  
        // the application's database, with an empty update cache
        term = webdsl_database_url_0_0.instance.invoke (context, properties);
        if(term == null) break;
        IStrategoTerm url = term;
        term = webdsl_dbname_0_0.instance.invoke (context, properties);
        if(term == null) break;
        IStrategoTerm dbname = term;
        term = webdsl_dbuser_0_0.instance.invoke (context, properties);
        if(term == null) break;
        IStrategoTerm user = term;
        term = webdsl_dbpass_0_0.instance.invoke (context, properties);
        if(term == null) break;
        // The password is not stored in a variable: term here is still the result of
        // webdsl_dbpass, so it must be used before term is overwritten.
        term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] {termFactory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[] {url, dbname, user, term, editor_2.const0}), editor_2.constNil0, editor_2.constNone0});
        IStrategoTerm db = term;
        term = debug_0_0.instance.invoke (context, editor_2.const519);
        if(term == null) break;
  
        // the schema's updates create the application's tables and the Meta table, and store its m3 model there
        term = m32schema_list_0_0.instance.invoke (context, app);
        if(term == null) break;
        term = execute$Updates_0_1.instance.invoke (context, db, term);
        if(term == null) break;
        term = flush$Update$Cache_0_0.instance.invoke (context, term);
        if(term == null) break;
        term = debug_0_0.instance.invoke (context, editor_2.const520);
        if(term == null) break;
        term = editor_2.constNone0;
        context.popOnSuccess();
        return term;
      } while(false);
      term = input;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      // Whether or not the report returns a term, the code below fails, so a failed creation never
      // looks like success.
      term = report_with_failure_0_2.instance.invoke (context, failed, editor_2.const521, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Also reached directly when the input is not a 5-tuple, in which case nothing is reported.
    context.popOnFailure();
    return null;
  } 
 
}
