/*
 * Turns field 2 of a 5-tuple into a schema string through mobl2m3 and m32schema_string, and
 * chooses the file to write it to. The file name joins the directory of field 3, editor_2.const9,
 * an application name found from that same path, and the elements of constCons2. The labeled
 * blocks built and buildFailed route control: success leaves through built, while every failure
 * ends in one report with stack-trace frame names. The result is the pair (output file, schema).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_mobl2schema_0_0 extends Strategy 
{ 
  public static editor_mobl2schema_0_0 instance = new editor_mobl2schema_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    context.push("editor_mobl2schema_0_0");

    // v_output_file stays null on every path that reaches the failure report, which the final
    // check relies on.
    IStrategoTerm v_ast = null;
    IStrategoTerm v_schema = null;
    IStrategoTerm v_path = null;
    IStrategoTerm v_output_file = null;
    IStrategoTerm v_file = null;

    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      v_ast = term.getSubterm(2);
      v_path = term.getSubterm(3);
      // The whole input tuple, used for the failure report and restored as term before the final
      // check.
      v_file = term;
      IStrategoTerm v_dir = null;

      // m32schema_string runs only when mobl2m3 succeeded; a null from either skips the build and
      // ends at the report.
      term = mobl2m3_0_0.instance.invoke(context, v_ast);
      if (term != null) {
        term = m32schema_string_0_0.instance.invoke(context, term);
      }
      built: {
        // Failures leave this block either by break buildFailed or by falling off the end of a
        // null-guarded if; both land on the report at the bottom of built.
        buildFailed: {
          if (term != null) {
            v_schema = term;
            term = dirname_0_0.instance.invoke(context, v_path);
            if (term != null) {
              // Convert to a string: concat-strings, is-string, int-to-string or real-to-string,
              // otherwise report the failure with the current stack trace
              IStrategoTerm v_dir_term = term;
              term = concat_strings_0_0.instance.invoke(context, v_dir_term);
              if (term == null) {
                term = is_string_0_0.instance.invoke(context, v_dir_term);
                if (term == null) {
                  term = int_to_string_0_0.instance.invoke(context, v_dir_term);
                  if (term == null) {
                    term = real_to_string_0_0.instance.invoke(context, v_dir_term);
                    if (term == null) {
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", v_dir_term,
                          Term.NO_STRATEGIES, Term.NO_TERMS);
                      // Goes to the report when the frame list is missing, not a list or empty, so
                      // tail() is only taken on a non-empty list.
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                        break buildFailed;
                      }
                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(),
                          editor_2.const21, v_dir_term);
                      if (term == null) {
                        break buildFailed;
                      }
                    }
                  }
                }
              }
              term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
              if (term != null) {
                v_dir = term;
                // The application name comes from the same path as the directory and passes
                // through the same string-conversion chain.
                term = mobl_app_name_0_0.instance.invoke(context, v_path);
                if (term != null) {
                  IStrategoTerm v_app_name_term = term;
                  term = concat_strings_0_0.instance.invoke(context, v_app_name_term);
                  if (term == null) {
                    term = is_string_0_0.instance.invoke(context, v_app_name_term);
                    if (term == null) {
                      term = int_to_string_0_0.instance.invoke(context, v_app_name_term);
                      if (term == null) {
                        term = real_to_string_0_0.instance.invoke(context, v_app_name_term);
                        if (term == null) {
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", v_app_name_term,
                              Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                            break buildFailed;
                          }
                          term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(),
                              editor_2.const21, v_app_name_term);
                          if (term == null) {
                            break buildFailed;
                          }
                        }
                      }
                    }
                  }
                  // Here const6 is replaced by const7 in the name, unlike the directory step
                  // above.
                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const7);
                  if (term != null) {
                    // Builds the list v_dir, const9, name, then the elements of constCons2, which
                    // concat_strings joins into one file name string.
                    term = termFactory.makeListCons(v_dir,
                        termFactory.makeListCons(editor_2.const9,
                        termFactory.makeListCons(term, (IStrategoList) editor_2.constCons2)));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null) {
                      term = termFactory.annotateTerm(term,
                          Term.checkListAnnos(termFactory, editor_2.constNil0));
                      v_output_file = term;
                      // Skips the failure report; v_schema was set at the start of this path, so
                      // both parts of the result are non-null.
                      break built;
                    }
                  }
                }
              }
            }
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", v_file, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        // If the report itself returns a term, control leaves built normally, but v_output_file is
        // still null, so the check below fails the strategy.
        term = report_with_failure_0_2.instance.invoke(context, v_file, editor_2.const23, term);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      term = v_file;
      if (v_output_file != null && v_schema != null) {
        term = termFactory.makeTuple(new IStrategoTerm[]{v_output_file, v_schema});
        context.popOnSuccess();
        return term;
      }
    }
    // Also reached for input that is not a 5-tuple, which gets no report.
    context.popOnFailure();
    return null;
  }
  
}
