/*
 * Turns an editor's 5-tuple input into a pair of an output file path and generated SQL text, or
 * fails with null. It loads properties and an old data model from the input, then desugars subterm
 * 2 into an m3 model, transforms it, generates SQL, and stores a schema update from the
 * transformed model. The output path is built from the directory of subterm 3 plus an app root and
 * an app name read from that schema update result, each coerced to a string. Any failed step in
 * that chain leads to one failure report on the whole input, and the SQL text and schema update
 * text are then joined into the file content.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A single shared instance is exposed through instance; invoke keeps every intermediate result in
 * locals, so separate calls share only the Context they are given.
 */
public class editor_mmt2sql_0_0 extends Strategy 
{ 
  public static editor_mmt2sql_0_0 instance = new editor_mmt2sql_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // The pushed name becomes a stack frame that the SSL_stacktrace_get_all_frame_names calls
    // below read when building failure reports.
    context.push("editor_mmt2sql_0_0");

    // Stage results live outside the nested chain so the failure report and the final assembly
    // after it can still reach them once the chain exits early; any that were never reached stay
    // null.
    IStrategoTerm v_ast = null;
    IStrategoTerm v_path = null;
    IStrategoTerm v_file = null;
    IStrategoTerm v_old_dm = null;
    IStrategoTerm v_m3 = null;
    IStrategoTerm v_transformed_m3 = null;
    IStrategoTerm v_sql = null;
    IStrategoTerm v_schemaupdate = null;
    IStrategoTerm v_output_file = null;

    fail: {
      // Only a tuple of exactly five subterms is handled, and anything else goes straight to the
      // failure return; subterm 2 is taken as the AST, subterm 3 as the path, and the whole tuple
      // is kept for reporting.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
        v_ast = term.getSubterm(2);
        v_path = term.getSubterm(3);
        v_file = term;
        IStrategoTerm v_dir = null;
        IStrategoTerm v_app_root = null;

        // Properties are loaded from the whole input tuple, and the result of that call is what
        // webdsl_old_dm receives; its result becomes the old data model used by desugaring,
        // transformation and SQL generation.
        term = webdsl_load_properties_0_0.instance.invoke(context, term);
        // break built skips the failure report once the output path is ready; break buildFailed,
        // or any null that ends the nested ifs, falls through to the report.
        built: {
          buildFailed: {
            if (term != null) {
              term = webdsl_old_dm_0_0.instance.invoke(context, term);
              if (term != null) {
                v_old_dm = term;
                // The debug call only has to succeed; its result is overwritten next, because
                // desugaring starts again from v_ast rather than from term.
                term = debug_1_0.instance.invoke(context, term, lifted1167.instance);
                if (term != null) {
                  term = desugar$Mmt_0_0.instance.invoke(context, v_ast);
                  if (term != null) {
                    IStrategoTerm v_desugared = term;
                    term = desugar_mmt_m3_0_1.instance.invoke(context, term, v_old_dm);
                    // If desugaring against the old data model fails, report$Incorrect$Trafo is
                    // tried on the desugared term, and the chain stops only when that also returns
                    // null; whichever call returns a term supplies v_m3.
                    if (term != null
                        || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, v_desugared)) != null) {
                      v_m3 = term;
                      // transform works on an (m3, old data model) pair, and that same pair is
                      // what is reported if the transform fails.
                      term = termFactory.makeTuple(new IStrategoTerm[]{term, v_old_dm});
                      IStrategoTerm v_m3_with_old_dm = term;
                      term = transform_0_0.instance.invoke(context, term);
                      if (term != null
                          || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, v_m3_with_old_dm)) != null) {
                        v_transformed_m3 = term;
                        term = debug_1_0.instance.invoke(context, term, lifted1168.instance);
                        if (term != null) {
                          // SQL is generated from v_m3 paired with the old data model, while the
                          // transformed model is used by the schema update store below.
                          term = termFactory.makeTuple(new IStrategoTerm[]{v_m3, v_old_dm});
                          term = mmt2sql_0_0.instance.invoke(context, term);
                          if (term != null) {
                            v_sql = term;
                            term = store_m3_schema_update_0_0.instance.invoke(context, v_transformed_m3);
                            if (term != null) {
                              v_schemaupdate = term;
                              // The output directory is taken from the path in subterm 3.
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
                                        // Reached only when none of the four coercions applies:
                                        // report_failure gets the frame names without the first
                                        // one, editor_2.const527 and the term that could not be
                                        // coerced; a null, non-list or empty frame result, or a
                                        // null report, abandons the build.
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                            v_dir_term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                            || ((IStrategoList) term).isEmpty()) {
                                          break buildFailed;
                                        }
                                        term = report_failure_0_2.instance.invoke(context,
                                            ((IStrategoList) term).tail(), editor_2.const527, v_dir_term);
                                        if (term == null) {
                                          break buildFailed;
                                        }
                                      }
                                    }
                                  }
                                }
                                // With the same constant as search and replacement the text keeps
                                // its content; a null result still abandons the build.
                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6,
                                    editor_2.const6);
                                if (term != null) {
                                  v_dir = term;
                                  // App root and app name are both read from the schema update
                                  // result, not from the input tuple, so store_m3_schema_update
                                  // must succeed before any part of the path past the directory
                                  // can be built.
                                  term = webdsl_app_root_0_0.instance.invoke(context, v_schemaupdate);
                                  if (term != null) {
                                    IStrategoTerm v_app_root_term = term;
                                    term = concat_strings_0_0.instance.invoke(context, v_app_root_term);
                                    if (term == null) {
                                      term = is_string_0_0.instance.invoke(context, v_app_root_term);
                                      if (term == null) {
                                        term = int_to_string_0_0.instance.invoke(context, v_app_root_term);
                                        if (term == null) {
                                          term = real_to_string_0_0.instance.invoke(context, v_app_root_term);
                                          if (term == null) {
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                v_app_root_term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                || ((IStrategoList) term).isEmpty()) {
                                              break buildFailed;
                                            }
                                            // Same failure report as for the directory, now naming
                                            // the app root term that could not be turned into a
                                            // string.
                                            term = report_failure_0_2.instance.invoke(context,
                                                ((IStrategoList) term).tail(), editor_2.const527, v_app_root_term);
                                            if (term == null) {
                                              break buildFailed;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    // Unlike the directory, the app root has editor_2.const6
                                    // replaced by editor_2.const7.
                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6,
                                        editor_2.const7);
                                    if (term != null) {
                                      v_app_root = term;
                                      // The app name goes through the same four-step string
                                      // coercion and failure report as the directory and the app
                                      // root.
                                      term = webdsl_app_name_0_0.instance.invoke(context, v_schemaupdate);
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
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                    v_app_name_term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                    || ((IStrategoList) term).isEmpty()) {
                                                  break buildFailed;
                                                }
                                                term = report_failure_0_2.instance.invoke(context,
                                                    ((IStrategoList) term).tail(), editor_2.const527, v_app_name_term);
                                                if (term == null) {
                                                  break buildFailed;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        // The app name uses editor_2.const513 as its replacement
                                        // for editor_2.const6.
                                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6,
                                            editor_2.const513);
                                        if (term != null) {
                                          // Path pieces are joined in this order: directory,
                                          // editor_2.const9, app root, editor_2.const9, app name,
                                          // then the fixed tail list editor_2.constCons81;
                                          // concat_strings turns the whole list into one string.
                                          term = termFactory.makeListCons(v_dir,
                                              termFactory.makeListCons(editor_2.const9,
                                              termFactory.makeListCons(v_app_root,
                                              termFactory.makeListCons(editor_2.const9,
                                              termFactory.makeListCons(term,
                                              (IStrategoList) editor_2.constCons81)))));
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term != null) {
                                            // Annotations are replaced by the empty list before
                                            // the path is stored, and only this assignment ever
                                            // sets v_output_file.
                                            term = termFactory.annotateTerm(term,
                                                Term.checkListAnnos(termFactory, editor_2.constNil0));
                                            v_output_file = term;
                                            break built;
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
                    }
                  }
                }
              }
            }
          }
          // Reached on any failed step from loading properties onward: the frame names and
          // editor_2.const529 go with the whole input to report_with_failure, and a null from
          // either call fails the strategy at once.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", v_file, Term.NO_STRATEGIES,
              Term.NO_TERMS);
          if (term == null) {
            break fail;
          }
          term = report_with_failure_0_2.instance.invoke(context, v_file, editor_2.const529, term);
          if (term == null) {
            break fail;
          }
        }

        // Even after a successful report, assembly still runs; it needs v_sql here, v_schemaupdate
        // below and v_output_file at the end, and the last is set only on the built path.
        if (v_sql != null) {
          IStrategoTerm v_sql_term = v_sql;
          term = concat_strings_0_0.instance.invoke(context, v_sql_term);
          if (term == null) {
            term = is_string_0_0.instance.invoke(context, v_sql_term);
            if (term == null) {
              term = int_to_string_0_0.instance.invoke(context, v_sql_term);
              if (term == null) {
                term = real_to_string_0_0.instance.invoke(context, v_sql_term);
                if (term == null) {
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", v_sql_term,
                      Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                    break fail;
                  }
                  // A failed SQL coercion is reported with editor_2.const527 as for the path
                  // pieces, but here it fails the whole strategy instead of leading to the input
                  // report.
                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(),
                      editor_2.const527, v_sql_term);
                  if (term == null) {
                    break fail;
                  }
                }
              }
            }
          }
          // The SQL text keeps its content, while the schema update text below has editor_2.const6
          // replaced by editor_2.const37.
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
          if (term != null) {
            IStrategoTerm v_sql_string = term;
            if (v_schemaupdate != null) {
              IStrategoTerm v_schemaupdate_term = v_schemaupdate;
              term = concat_strings_0_0.instance.invoke(context, v_schemaupdate_term);
              if (term == null) {
                term = is_string_0_0.instance.invoke(context, v_schemaupdate_term);
                if (term == null) {
                  term = int_to_string_0_0.instance.invoke(context, v_schemaupdate_term);
                  if (term == null) {
                    term = real_to_string_0_0.instance.invoke(context, v_schemaupdate_term);
                    if (term == null) {
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", v_schemaupdate_term,
                          Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                        break fail;
                      }
                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(),
                          editor_2.const527, v_schemaupdate_term);
                      if (term == null) {
                        break fail;
                      }
                    }
                  }
                }
              }
              term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const37);
              if (term != null) {
                // A two-element list, SQL text first and schema update text second, is
                // concatenated into the file content.
                term = termFactory.makeListCons(v_sql_string,
                    termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  IStrategoTerm v_content = term;
                  term = v_file;
                  if (v_output_file != null) {
                    // The result pairs the output path with the content, whose annotations are
                    // cleared the same way as the path's.
                    term = termFactory.makeTuple(new IStrategoTerm[]{v_output_file,
                        termFactory.annotateTerm(v_content,
                        Term.checkListAnnos(termFactory, editor_2.constNil0))});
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
    // Shared failure exit for a non-5-tuple input, a failed report, a failed coercion in the final
    // assembly, or a missing SQL, schema update or output path.
    context.popOnFailure();
    return null;
  }
  
}
