/*
 * Loads the stored datamodel for the application named by the argument and desugars it with
 * desugar$M3_0_0. The file is opened through mobl_open_old_dm_file_0_2 with mode editor_2.const33,
 * read as a term and closed. The input term serves only as the subject of error reports.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.read_from_stream_0_0;

public class mobl_old_dm_0_1 extends Strategy 
{ 
  public static mobl_old_dm_0_1 instance = new mobl_old_dm_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mobl_app_name_0_0) {

    context.push("mobl_old_dm_0_1");

		{ IStrategoTerm originalThis;
		IStrategoTerm datamodel;

		originalThis = term;
datamodel = null;
term = mobl_open_old_dm_file_0_2.instance.invoke(context, term, editor_2.const33, mobl_app_name_0_0);
// The two nested labelled blocks act as try/else: breaking out of read_done skips the error
// report, while breaking out of read_failed runs it.
read_done:
{
read_failed:
{
if (term == null) break read_failed;
IStrategoTerm stream = term;
term = read_from_stream_0_0.instance.invoke(context, stream);
if (term == null) {
term = errf_0_1.instance.invoke(context, stream, editor_2.const34);
if (term == null) break read_failed;
}
datamodel = term;
term = fclose_0_0.instance.invoke(context, stream);
if (term != null) break read_done;
}
// Opening, reading or closing the stored datamodel failed
term = errf_0_1.instance.invoke(context, originalThis, editor_2.const35);
if (term == null) { context.popOnFailure(); return null; }
}
term = originalThis;
// datamodel is still null when opening failed or when the read error report failed, so the
// strategy fails here even if the outer errf_0_1 call succeeded.
if (datamodel == null) { context.popOnFailure(); return null; }
term = desugar$M3_0_0.instance.invoke(context, datamodel);
if (term == null) { context.popOnFailure(); return null; }
		}

    context.popOnSuccess();

    return term;
  }
}
