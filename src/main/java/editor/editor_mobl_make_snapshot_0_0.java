/*
 * Converts the source AST of a 5-tuple into a data model and stores it as the model version for
 * the application named by the tuple's fourth element, the path. On success it prints a debug
 * message and returns editor_2.constNone0; on any failure it reports the input and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.debug_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class editor_mobl_make_snapshot_0_0 extends Strategy 
{ 
  public static editor_mobl_make_snapshot_0_0 instance = new editor_mobl_make_snapshot_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("editor_mobl_make_snapshot_0_0");
    // expects a 5-tuple (term type 7)
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      IStrategoTerm ast = term.getSubterm(2);
      IStrategoTerm path = term.getSubterm(3);
      // Kept for the failure report, since term is overwritten by each step.
      IStrategoTerm input = term;
      do {
        // the current data model becomes the stored old data model version
        term = mobl2m3_0_0.instance.invoke (context, ast);
        if(term == null) break;
        IStrategoTerm m3 = term;
        term = mobl_app_name_0_0.instance.invoke (context, path);
        if(term == null) break;
        // The model is the subject and the application name the argument of the store call.
        term = mobl_store_datamodel_version_0_1.instance.invoke (context, m3, term);
        if(term == null) break;
        term = debug_0_0.instance.invoke (context, editor_2.const16);
        if(term == null) break;
        // The result is a fixed constant rather than the stored model, so the caller gets no data
        // back.
        term = editor_2.constNone0;
        context.popOnSuccess();
        return term;
      } while(false);
      // Reached only by a break; the input is reported with editor_2.const17, then null is
      // returned whatever the report returns.
      term = input;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      term = report_with_failure_0_2.instance.invoke (context, failed, editor_2.const17, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnFailure();
    return null;
  } 
 
}
