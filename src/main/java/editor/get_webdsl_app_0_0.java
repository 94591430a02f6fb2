/*
 * Loads the WebDSL project settings, finds the application directory and main file, and parses
 * that file into an application term with its modules imported. The root from webdsl_app_root_0_0
 * is coerced to a string, joined with editor_2.constCons82 and offered to empty_dir_0_0 through
 * try_1_0, giving appDir; the final root and the application name are both read from appDir. The
 * root, editor_2.const9, the name and editor_2.constCons83 form a path that is wrapped in a FILE
 * term, parsed, simplified, given its imports and traversed with lifted1181. Any failure leads to
 * one report through report_with_failure_0_2 and a null result.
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
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.try_1_0;
import org.webdsl.webdsl_front.set_appname_0_0;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;
import org.webdsl.webdsl_generator.import_modules_0_0;
import org.webdsl.webdsl_generator.simplify_application_constructor_0_0;

/**
 * Stateless strategy exposed through the shared instance; invoke returns the processed application
 * term or null.
 */
public class get_webdsl_app_0_0 extends Strategy 
{ 
   public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // Frame pushed for stack traces; the success return and both failure returns each pop it
    // exactly once.
    context.push("get_webdsl_app_0_0");
    // Stays null unless the full pipeline succeeds; the check at the end decides success from this
    // variable alone, not from term.
    IStrategoTerm result = null;
    IStrategoTerm inputTerm = null;
    // Both inputTerm and originalTerm keep the untouched input: originalTerm is what the failure
    // report receives, and inputTerm is put back into term before the final check.
    inputTerm = term;
    IStrategoTerm originalTerm = term;
    IStrategoTerm rootPattern = null;
    IStrategoTerm rootValue = null;
    IStrategoTerm rootSubject = null;
    IStrategoTerm appRoot = null;
    IStrategoTerm appDir = null;
    IStrategoTerm rootPattern2 = null;
    IStrategoTerm rootValue2 = null;
    IStrategoTerm rootSubject2 = null;
    IStrategoTerm namePattern = null;
    IStrategoTerm nameValue = null;
    IStrategoTerm nameSubject = null;
    // The result of webdsl_load_properties_0_0 is what webdsl_app_root_0_0 reads below; a null
    // here goes straight to the failure report.
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    // Nested labels: break done skips the failure report on success, while break failed, or simply
    // falling out of the chain of null checks, lands on the reporting code after the failed block.
    done: {
      failed: {
        if (term != null) {
          term = webdsl_app_root_0_0.instance.invoke(context, term);
          if (term != null) {
            // convert the application root to a string, reporting a failure if it cannot be converted
            IStrategoTerm beforeConcat = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeConcat;
              IStrategoTerm beforeIsString = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeIsString;
                IStrategoTerm beforeIntToString = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = beforeIntToString;
                  IStrategoTerm beforeRealToString = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = beforeRealToString;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frameTail = null;
                    IStrategoTerm frames = null;
                    failedTerm = term;
                    // When every converter rejects the root, the frame names are fetched for
                    // report_failure_0_2 with editor_2.const557; an unusable frame list or a
                    // failing report both jump to the failure block.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                      break failed;
                    }
                    frameTail = ((IStrategoList) term).tail();
                    frames = frameTail;
                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const557,
                        failedTerm);
                    if (term == null) {
                      break failed;
                    }
                  }
                }
              }
            }
            rootValue = term;
            rootPattern = editor_2.const6;
            rootSubject = rootValue;
            // editor_2.const6 is used as both the pattern and the replacement for the root string.
            term = string_replace_0_2.instance.invoke(context, rootSubject, rootPattern, editor_2.const6);
            if (term != null) {
              // The root string is prepended to the list editor_2.constCons82 and the whole list
              // is joined into one string.
              term = factory.makeListCons(term, (IStrategoList) editor_2.constCons82);
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                term = factory.annotateTerm(term,
                    Term.checkListAnnos(factory, editor_2.constNil0));
                // try_1_0 falls back to the unchanged string when empty_dir_0_0 fails, so appDir
                // is either the result of empty_dir_0_0 or the joined string itself.
                term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
                if (term != null) {
                  appDir = term;
                  // The root is read a second time, now from appDir, and this second value, after
                  // the same conversion, is what appRoot holds.
                  term = webdsl_app_root_0_0.instance.invoke(context, term);
                  if (term != null) {
                    IStrategoTerm beforeConcat2 = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = beforeConcat2;
                      IStrategoTerm beforeIsString2 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = beforeIsString2;
                        IStrategoTerm beforeIntToString2 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeIntToString2;
                          IStrategoTerm beforeRealToString2 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeRealToString2;
                            IStrategoTerm failedTerm = null;
                            IStrategoTerm frameTail = null;
                            IStrategoTerm frames = null;
                            failedTerm = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                || ((IStrategoList) term).isEmpty()) {
                              break failed;
                            }
                            frameTail = ((IStrategoList) term).tail();
                            frames = frameTail;
                            term = report_failure_0_2.instance.invoke(context, frames,
                                editor_2.const557, failedTerm);
                            if (term == null) {
                              break failed;
                            }
                          }
                        }
                      }
                    }
                    rootValue2 = term;
                    rootPattern2 = editor_2.const6;
                    rootSubject2 = rootValue2;
                    term = string_replace_0_2.instance.invoke(context, rootSubject2, rootPattern2,
                        editor_2.const6);
                    if (term != null) {
                      appRoot = term;
                      // The name is looked up from appDir, not from appRoot or from the converted
                      // root string.
                      term = appDir;
                      term = webdsl_app_name_0_0.instance.invoke(context, term);
                      if (term != null) {
                        // convert the application name to a string, reporting a failure if it cannot be converted
                        IStrategoTerm beforeConcat3 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeConcat3;
                          IStrategoTerm beforeIsString3 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeIsString3;
                            IStrategoTerm beforeIntToString3 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = beforeIntToString3;
                              IStrategoTerm beforeRealToString3 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = beforeRealToString3;
                                IStrategoTerm failedTerm = null;
                                IStrategoTerm frameTail = null;
                                IStrategoTerm frames = null;
                                failedTerm = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                    || ((IStrategoList) term).isEmpty()) {
                                  break failed;
                                }
                                frameTail = ((IStrategoList) term).tail();
                                frames = frameTail;
                                term = report_failure_0_2.instance.invoke(context,
                                    frames, editor_2.const557, failedTerm);
                                if (term == null) {
                                  break failed;
                                }
                              }
                            }
                          }
                        }
                        nameValue = term;
                        namePattern = editor_2.const6;
                        nameSubject = nameValue;
                        // Unlike the root, the name has editor_2.const6 replaced by
                        // editor_2.const199.
                        term = string_replace_0_2.instance.invoke(context, nameSubject, namePattern,
                            editor_2.const199);
                        if (term != null) {
                          // Joins appRoot, editor_2.const9, the name and the elements of
                          // editor_2.constCons83 into one file path string.
                          term = factory.makeListCons(appRoot,
                              factory.makeListCons(editor_2.const9,
                              factory.makeListCons(term,
                              (IStrategoList) editor_2.constCons83)));
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if (term != null) {
                            // The path, with annotations set from editor_2.constNil0, becomes the
                            // single argument of a term built with editor_2._consFILE_1, which
                            // set_appname_0_0 receives.
                            term = factory.makeAppl(editor_2._consFILE_1,
                                new IStrategoTerm[]{factory.annotateTerm(term,
                                Term.checkListAnnos(factory, editor_2.constNil0))});
                            term = set_appname_0_0.instance.invoke(context, term);
                            if (term != null) {
                              // Parsing, simplification and module import run in this order, each
                              // on the previous result; topdown_1_0 then applies lifted1181 at
                              // each node before its children, failing if any application fails.
                              term = xtc_parse_webdsl_0_0.instance.invoke(context, term);
                              if (term != null) {
                                term = simplify_application_constructor_0_0.instance.invoke(context,
                                    term);
                                if (term != null) {
                                  term = import_modules_0_0.instance.invoke(context,
                                      term);
                                  if (term != null) {
                                    term = topdown_1_0.instance.invoke(context,
                                        term, lifted1181.instance);
                                    if (term != null) {
                                      // Only this line sets result; break done bypasses the
                                      // failure report entirely.
                                      result = term;
                                      break done;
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
      // Failure path: the report receives the original input rather than the null or partial term
      // left by the step that failed.
      term = originalTerm;
      IStrategoTerm failedTerm = null;
      IStrategoTerm frames = null;
      IStrategoTerm reportedTerm = null;
      failedTerm = term;
      // Unlike the converter reports, the full frame list is passed here, not its tail.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      frames = term;
      reportedTerm = failedTerm;
      // Whether report_with_failure_0_2 fails or returns a term, result is still null, so the
      // strategy ends with null either way.
      term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const560, frames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // term is reset to the input, but it is replaced by result whenever the pipeline succeeded.
    term = inputTerm;
    if (result != null) {
      term = result;
      context.popOnSuccess();
      return term;
    }
    // Reached only after the failure report returned a term, so the failure is still signalled to
    // the caller.
    context.popOnFailure();
    return null;
  }

} // get_webdsl_app_0_0
