/*
 * Writes a datamodel term to the application's datamodel file and returns that file's name, as
 * computed by mobl_old_dm_name_0_1. First the directory named by concatenating editor_2.constCons3
 * is created, and the file is opened with mode editor_2.const25. The input is then rewritten
 * top-down with lifted24, and the result is written to the stream before the stream is closed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.write_to_stream_0_0;

public class mobl_store_datamodel_version_0_1 extends Strategy 
{ 
  public static mobl_store_datamodel_version_0_1 instance = new mobl_store_datamodel_version_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mobl_app_name_0_0) {
    final ITermFactory termFactory = context.getFactory();

    context.push("mobl_store_datamodel_version_0_1");

		{ IStrategoTerm originalThis;
		IStrategoTerm stream;

		originalThis = term;
term = concat_strings_0_0.instance.invoke(context, editor_2.constCons3);
// Each step breaks out of this single-pass loop with term null on failure. The failure is then
// reported with editor_2.const27 and the call stack, and the strategy continues if that report
// succeeds.
write_datamodel:
do {
if (term == null) break write_datamodel; 
term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
term = ensure_dir_exists_0_0.instance.invoke(context, term);
if (term == null) break write_datamodel; 
// The directory result is passed on as the current term, but the file name is derived only from
// the application-name argument.
term = mobl_open_old_dm_file_0_2.instance.invoke(context, term, editor_2.const25, mobl_app_name_0_0);
if (term == null) break write_datamodel; 
    stream = term;
  term = topdown_1_0.instance.invoke(context, originalThis, lifted24.instance);
if (term == null) break write_datamodel;
term = termFactory.makeTuple(new IStrategoTerm[] {stream, term}); 
term = write_to_stream_0_0.instance.invoke(context, term);
if (term == null) break write_datamodel;
// The result of fclose decides success, so a failing close is reported like any other failed step.
term = fclose_0_0.instance.invoke(context, stream);
} while(false);
if (term == null) { 
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", originalThis, Term.NO_STRATEGIES, Term.NO_TERMS);
if (term == null) { context.popOnFailure(); return null; }
term = report_with_failure_0_2.instance.invoke(context, originalThis, editor_2.const27, term);
if (term == null) { context.popOnFailure(); return null; }
} 
term = originalThis;
term = mobl_old_dm_name_0_1.instance.invoke(context, term, mobl_app_name_0_0);
if (term == null) { context.popOnFailure(); return null; }
		}

    context.popOnSuccess();

    return term;
  }
}
