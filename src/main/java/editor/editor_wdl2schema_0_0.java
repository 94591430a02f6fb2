/*
 * Builds a schema string from an application and returns it paired with the file name it belongs
 * in. The whole 5-tuple is first read for properties, and its fifth element (project path) and
 * fourth (file path) give the source directory; the properties and that directory then load the
 * application. The schema text stays fixed while the application root and name are read from it to
 * build a file name in the source file's directory. Any failing step ends the chain, reports the
 * input and makes the result null.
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

public class editor_wdl2schema_0_0 extends Strategy 
{ 
  public static editor_wdl2schema_0_0 instance = new editor_wdl2schema_0_0(); 

  /**
   * Returns (fileName, schema) on success and null otherwise. Each return is preceded by exactly
   * one popOnSuccess or popOnFailure, matching the push below.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory(); 
    context.push("editor_wdl2schema_0_0");
    IStrategoTerm result = null;
    IStrategoTerm fileName = null;
    // expects a 5-tuple (term type 7)
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      IStrategoTerm path = term.getSubterm(3);
      IStrategoTerm projectPath = term.getSubterm(4);
      // Kept for the failure report because term is overwritten by every step.
      IStrategoTerm input = term;
      // The do/while(false) serves as a block: each break skips to the failure report.
      do {
        // Properties are loaded from the whole 5-tuple, not from one of its elements.
        term = webdsl_load_properties_0_0.instance.invoke (context, term);
        if(term == null) break;
        IStrategoTerm properties = term;
        // The pair is built with the project path first and the file path second.
        term = termFactory.makeTuple(new IStrategoTerm[] {projectPath, path});
        term = get_source_dir_0_0.instance.invoke (context, term);
        if(term == null) break;
        // The source directory is the subject and the properties the argument of get_app.
        term = get_app_0_1.instance.invoke (context, properties, term);
        if(term == null) break;
        IStrategoTerm app = term;
        term = m32schema_string_0_0.instance.invoke (context, app);
        if(term == null) break;
        // Saved before term is reused; dropped if any later step fails.
        result = term;
  
        term = dirname_0_0.instance.invoke (context, path);
        if(term == null) break;
        // convert to a string, reporting a failure if that is not possible
        IStrategoTerm dirValue = term;
        // The value is turned into a string by joining a list, accepting a string, or printing an
        // integer or a real, each tried in turn on dirValue; if all fail, a failure is reported.
        term = concat_strings_0_0.instance.invoke (context, term);
        if(term == null) {
          term = dirValue;
          term = is_string_0_0.instance.invoke (context, term);
          if(term == null) {
            term = dirValue;
            term = int_to_string_0_0.instance.invoke (context, term);
            if(term == null) {
              term = dirValue;
              term = real_to_string_0_0.instance.invoke (context, term);
              if(term == null) {
                term = dirValue;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                // A null, non-list or empty frame list fails the chain; otherwise the frames after
                // the head go to report_failure.
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break;
                term = report_failure_0_2.instance.invoke (context, ((IStrategoList)term).tail(), editor_2.const517, dirValue);
                if(term == null) break;
              }
            }
          }
        }
        term = string_replace_0_2.instance.invoke (context, term, editor_2.const6, editor_2.const6);
        if(term == null) break;
        IStrategoTerm dirPart = term;
  
        // Both the root and the name are read from the schema text in result, not from app.
        term = result;
        term = webdsl_app_root_0_0.instance.invoke (context, term);
        if(term == null) break;
        IStrategoTerm rootValue = term;
        term = concat_strings_0_0.instance.invoke (context, term);
        if(term == null) {
          term = rootValue;
          term = is_string_0_0.instance.invoke (context, term);
          if(term == null) {
            term = rootValue;
            term = int_to_string_0_0.instance.invoke (context, term);
            if(term == null) {
              term = rootValue;
              term = real_to_string_0_0.instance.invoke (context, term);
              if(term == null) {
                term = rootValue;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break;
                term = report_failure_0_2.instance.invoke (context, ((IStrategoList)term).tail(), editor_2.const517, rootValue);
                if(term == null) break;
              }
            }
          }
        }
        // In the root string, occurrences of editor_2.const6 become editor_2.const7.
        term = string_replace_0_2.instance.invoke (context, term, editor_2.const6, editor_2.const7);
        if(term == null) break;
        IStrategoTerm rootPart = term;
  
        term = result;
        term = webdsl_app_name_0_0.instance.invoke (context, term);
        if(term == null) break;
        IStrategoTerm nameValue = term;
        term = concat_strings_0_0.instance.invoke (context, term);
        if(term == null) {
          term = nameValue;
          term = is_string_0_0.instance.invoke (context, term);
          if(term == null) {
            term = nameValue;
            term = int_to_string_0_0.instance.invoke (context, term);
            if(term == null) {
              term = nameValue;
              term = real_to_string_0_0.instance.invoke (context, term);
              if(term == null) {
                term = nameValue;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break;
                term = report_failure_0_2.instance.invoke (context, ((IStrategoList)term).tail(), editor_2.const517, nameValue);
                if(term == null) break;
              }
            }
          }
        }
        // In the name string, occurrences of editor_2.const6 become editor_2.const513.
        term = string_replace_0_2.instance.invoke (context, term, editor_2.const6, editor_2.const513);
        if(term == null) break;
  
        // Example: with directory d, root r and name n, the list is d, editor_2.const9, r,
        // editor_2.const9, n, then the elements of editor_2.constCons2, which concat_strings joins
        // in that order.
        term = termFactory.makeListCons(dirPart, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(rootPart, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons2)))));
        term = concat_strings_0_0.instance.invoke (context, term);
        if(term == null) break;
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        fileName = term;
        term = termFactory.makeTuple(new IStrategoTerm[] {fileName, result});
        context.popOnSuccess();
        return term;
      } while(false);
      // Reached only through a break; the input is reported with editor_2.const518, and null is
      // returned whatever the report returns.
      term = input;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      term = report_with_failure_0_2.instance.invoke (context, failed, editor_2.const518, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnFailure();
    return null;
  } 
 
}
