/*
 * Builds the datamodel file name from the application name passed as an argument, discarding the
 * incoming term. The name is coerced to a string and editor_2.const6 is replaced by
 * editor_2.const29 in it. It is then joined between editor_2.const31 and the strings of
 * editor_2.constCons4, and the result's annotations are set from editor_2.constNil0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class mobl_old_dm_name_0_1 extends Strategy 
{ 
  public static mobl_old_dm_name_0_1 instance = new mobl_old_dm_name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mobl_app_name_0_0) {
    final ITermFactory termFactory = context.getFactory();

    context.push("mobl_old_dm_name_0_1");

		{ IStrategoTerm name;

name = mobl_app_name_0_0;
// Convert the name to a string, trying each conversion in turn
term = concat_strings_0_0.instance.invoke(context, name);
if (term == null) {
// A plain string such as "app" fails concat_strings, which needs a list, and is accepted unchanged
// here; an integer such as 42 falls through to int_to_string and yields "42".
term = is_string_0_0.instance.invoke(context, name);
if (term == null) {
term = int_to_string_0_0.instance.invoke(context, name);
if (term == null) {
term = real_to_string_0_0.instance.invoke(context, name);
if (term == null) {
// When no conversion applies, the frame names are fetched so that report_failure_0_2 can report
// the name with editor_2.const28, passing the frames without the first one. The strategy fails if
// no frames are returned or if the report fails.
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", name, Term.NO_STRATEGIES, Term.NO_TERMS);
if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) { context.popOnFailure(); return null; }
term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(), editor_2.const28, name);
if (term == null) { context.popOnFailure(); return null; }
}
}
}
}
term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const29);
if (term == null) { context.popOnFailure(); return null; }
term = termFactory.makeListCons(editor_2.const31, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons4)); 
term = concat_strings_0_0.instance.invoke(context, term);
if (term == null) { context.popOnFailure(); return null; }
term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0)); 
		}

    context.popOnSuccess();

    return term;
  }
}
