/*
 * Turns a Transformation term into a string of SQL text, or into editor_2.const2, by trying four
 * rules in order and handing the term to mmt2sql_0_1_fragment_2 when none of them applies. Each
 * rule reads the transformation's location (first subterm) and kind (second subterm) and finds the
 * related model terms through the get$...Location calls, which all take the shared location.value.
 * It then checks the shape of those terms and resolves table, column or schema names. Each name is
 * turned into a string, and the strings are joined with editor_2 constants through concat_strings.
 * A rule that fails at any step restores the input term before the next rule runs, so the order of
 * the four blocks decides which result wins. The location field must be set before invoke is
 * called, since every lookup and the fallback read it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy with one captured reference. invoke returns the joined SQL string, editor_2.const2, or
 * whatever the next fragment returns. It returns null only when the next fragment also fails.
 */
final class mmt2sql_0_1_fragment_3 extends Strategy {
  /**
   * Holder whose value is passed as the model argument to every location, name, cardinality and
   * schema lookup below. Each rule checks that value for null before each lookup and fails if it
   * is null. The same reference is handed on unchanged to mmt2sql_0_1_fragment_2 as k_675.
   */
  TermReference location;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Factory used to build the Att, Name, SourceTypeName, tuple and list terms that the rules
    // assemble before joining or looking them up.
    ITermFactory termFactory = context.getFactory();
    // Kept so that each failed rule can reset term before the next one. The rules reassign term on
    // almost every step, so without this reset a later rule would test a partial result, such as a
    // looked-up parent term, instead of the transformation.
    IStrategoTerm original = term;
    // Constructor of an application term, or null for lists, strings, numbers and tuples. The four
    // rule guards compare it by identity with _consTransformation_3, so any other input goes
    // straight to the fallback.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Indexed addition to a plural attribute.
    if (cons == editor_2._consTransformation_3) {
      // Bindings for the first rule. Each stays null until its step succeeds, and the null checks
      // before each SQL part rely on that when the lookup below fails but its report still
      // returns.
      IStrategoTerm transformLocation = null;
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm tableName = null;
      IStrategoTerm indexColumn = null;
      IStrategoTerm ownerType = null;
      IStrategoTerm sourceAtt = null;
      IStrategoTerm schemaColumn = null;
      IStrategoTerm transformation = null;
      IStrategoTerm transformationCopy = null;
      // sqlPartN holds the Nth converted and replaced name, and savedN carries the transformation
      // term from one part to the next. patternN, textN and inputN are the arguments of the Nth
      // string_replace_0_2 call. The seventh part has no sqlPart variable and is used straight
      // from term.
      IStrategoTerm sqlPart1 = null;
      IStrategoTerm saved1 = null;
      IStrategoTerm pattern1 = null;
      IStrategoTerm text1 = null;
      IStrategoTerm input1 = null;
      IStrategoTerm sqlPart2 = null;
      IStrategoTerm saved2 = null;
      IStrategoTerm pattern2 = null;
      IStrategoTerm text2 = null;
      IStrategoTerm input2 = null;
      IStrategoTerm sqlPart3 = null;
      IStrategoTerm saved3 = null;
      IStrategoTerm pattern3 = null;
      IStrategoTerm text3 = null;
      IStrategoTerm input3 = null;
      IStrategoTerm sqlPart4 = null;
      IStrategoTerm saved4 = null;
      IStrategoTerm pattern4 = null;
      IStrategoTerm text4 = null;
      IStrategoTerm input4 = null;
      IStrategoTerm sqlPart5 = null;
      IStrategoTerm saved5 = null;
      IStrategoTerm pattern5 = null;
      IStrategoTerm text5 = null;
      IStrategoTerm input5 = null;
      IStrategoTerm sqlPart6 = null;
      IStrategoTerm saved6 = null;
      IStrategoTerm pattern6 = null;
      IStrategoTerm text6 = null;
      IStrategoTerm input6 = null;
      IStrategoTerm pattern7 = null;
      IStrategoTerm text7 = null;
      IStrategoTerm input7 = null;
      // Subterm 0 is the location handed to every location lookup, and subterm 1 is the kind
      // checked below. The third subterm of the Transformation is never read by this rule.
      transformLocation = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      // Every break out of this label means the rule failed. Control then reaches the reset to
      // original at the end of this branch, and the next rule runs on the untouched input.
      additionRule: {
        // Only the constructors Addition and Indexed are checked. The argument inside Indexed is
        // never read, so Addition(Indexed(x)) matches for any x.
        if (kind.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) kind).getConstructor()) {
          IStrategoTerm additionArg = kind.getSubterm(0);
          if (additionArg.getTermType() == IStrategoTerm.APPL
              && editor_2._consIndexed_0 == ((IStrategoAppl) additionArg).getConstructor()) {
            // Saved because term is reused for the parent lookup and the plural test. The SQL
            // parts are built after the lookups, each time restoring term from this
            // transformation.
            transformation = term;
            if (location.value != null) {
              // The term found at the parent location must be Att with a first subterm Name(n). n
              // becomes attName, and the second and third subterms become attType and attAnnos. A
              // null result or any other shape ends the rule without a failure report.
              term = get$Parent$Location_0_1.instance.invoke(context, location.value, transformLocation);
              if (term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                IStrategoTerm nameTerm = term.getSubterm(0);
                if (nameTerm.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                  attName = nameTerm.getSubterm(0);
                  attType = term.getSubterm(1);
                  attAnnos = term.getSubterm(2);
                  // Used only as a test: its result is dropped and term is set back to the
                  // transformation. An attribute that fails is$Plural_0_0 ends the rule silently.
                  term = is$Plural_0_0.instance.invoke(context, term);
                  if (term != null) {
                    term = transformation;
                    transformationCopy = transformation;
                    // beforeLookup is the term reported if any lookup step fails, so the failure
                    // report names the whole transformation rather than a partial result.
                    IStrategoTerm beforeLookup = term;
                    IStrategoTerm typeName = null;
                    IStrategoTerm ownerCopy = null;
                    IStrategoTerm pattern0 = null;
                    IStrategoTerm text0 = null;
                    IStrategoTerm input0 = null;
                    // The lookup has two exits. break lookup, after schemaColumn is bound, skips
                    // the report. break lookupFailed, or falling out of any failed nested check,
                    // runs the report that follows the inner block.
                    lookup: {
                      lookupFailed: {
                        if (location.value != null) {
                          // The term found here is the owner type. It feeds type$Name_0_0,
                          // table$Name_0_2 and m3$Component2schema_0_2, and a null here sends
                          // control to the report.
                          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, location.value, transformLocation);
                          if (term != null) {
                            ownerType = term;
                            ownerCopy = term;
                            term = type$Name_0_0.instance.invoke(context, ownerType);
                            if (term != null) {
                              typeName = term;
                              term = ownerCopy;
                              // checkListTail gives the annotations as a list, or null when they
                              // are not a list, and null sends control to the report. For
                              // annotations [] the rebuilt attribute gets
                              // [SourceTypeName(typeName)], and for [a, b] it gets
                              // [SourceTypeName(typeName), a, b].
                              IStrategoList annoTail = Term.checkListTail(attAnnos);
                              if (annoTail != null) {
                                // sourceAtt is the attribute with its name rewrapped in Name and a
                                // SourceTypeName annotation in front. The table and schema lookups
                                // below both receive this rebuilt attribute instead of the
                                // original.
                                term = termFactory.makeAppl(editor_2._consAtt_3,
                                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                    new IStrategoTerm[]{attName}), attType,
                                    termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1,
                                    new IStrategoTerm[]{typeName}), annoTail)});
                                sourceAtt = term;
                                // Call order of arguments: the rebuilt attribute is the current
                                // term, and location.value and ownerType are term arguments. The
                                // result is the table name used for the first and fourth SQL
                                // parts.
                                term = table$Name_0_2.instance.invoke(context, term, location.value, ownerType);
                                if (term != null) {
                                  tableName = term;
                                  term = tableName;
                                  // Convert to a string, reporting a failure if that is impossible.
                                  IStrategoTerm concatInput0 = term;
                                  // Conversion tries four strategies in turn, each time on the
                                  // value saved before the previous attempt. concat_strings turns
                                  // a list such as ["a","b"] into "ab", and is_string keeps a
                                  // string as it is. int_to_string turns 3 into "3", and
                                  // real_to_string handles reals.
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = concatInput0;
                                    IStrategoTerm stringInput0 = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = stringInput0;
                                      IStrategoTerm intInput0 = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = intInput0;
                                        IStrategoTerm realInput0 = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = realInput0;
                                          IStrategoTerm failedTerm0 = null;
                                          IStrategoTerm frames0 = null;
                                          IStrategoTerm callerFrames0 = null;
                                          failedTerm0 = term;
                                          // Reached only when all four conversions fail. The frame
                                          // names are fetched, and tail drops the first, so
                                          // report_failure_0_2 gets the remaining frames, const275
                                          // and the value that could not be converted.
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                              term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          // An empty frame list cannot be given a tail, so it, a
                                          // non-list result and a null all abandon the lookup, as
                                          // does a null from report_failure_0_2.
                                          if (term == null || term.getTermType() != IStrategoTerm.LIST
                                              || ((IStrategoList) term).isEmpty()) {
                                            // Leaves only the inner block, so control goes to the
                                            // report on the whole transformation below, not
                                            // straight to the end of the rule.
                                            break lookupFailed;
                                          }
                                          frames0 = ((IStrategoList) term).tail();
                                          callerFrames0 = frames0;
                                          term = report_failure_0_2.instance.invoke(context,
                                              callerFrames0, editor_2.const275, failedTerm0);
                                          if (term == null) {
                                            break lookupFailed;
                                          }
                                        }
                                      }
                                    }
                                  }
                                  // text0 is the converted name, or the term report_failure_0_2
                                  // returned if that call gave back a term instead of failing.
                                  text0 = term;
                                  pattern0 = editor_2.const6;
                                  input0 = text0;
                                  // const6 is both the text searched for and its replacement here,
                                  // so the string keeps its content. It must still be a string for
                                  // the call to succeed.
                                  term = string_replace_0_2.instance.invoke(context, input0, pattern0, editor_2.const6);
                                  if (term != null) {
                                    // The string becomes the head of a list whose tail is
                                    // constCons53. concat_strings joins the whole list into one
                                    // string, and that string becomes the index column name.
                                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constCons53);
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                      // annotateTerm replaces the joined string's annotations with
                                      // the list made from constNil0. indexColumn then feeds the
                                      // second, fifth, sixth and seventh SQL parts.
                                      term = termFactory.annotateTerm(term,
                                          Term.checkListAnnos(termFactory, editor_2.constNil0));
                                      indexColumn = term;
                                      // Called on sourceAtt, not on the original attribute. The
                                      // result passes through snd_0_0 and then fst_0_0, and the
                                      // outcome is the schema column used for the third SQL part.
                                      // A null from either call sends control to the report.
                                      term = m3$Component2schema_0_2.instance.invoke(context, sourceAtt,
                                          location.value, ownerType);
                                      if (term != null) {
                                        term = snd_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                          term = fst_0_0.instance.invoke(context, term);
                                          if (term != null) {
                                            schemaColumn = term;
                                            // The only exit that skips the failure report, taken
                                            // once tableName, indexColumn and schemaColumn are all
                                            // bound.
                                            break lookup;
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
                      // term goes back to the transformation so that the report names it. The full
                      // frame list is passed here, unlike in the string conversions, which drop
                      // the first frame with tail.
                      term = beforeLookup;
                      IStrategoTerm failedTerm = null;
                      IStrategoTerm allFrames = null;
                      IStrategoTerm reportedTerm = null;
                      failedTerm = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                          Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null) {
                        // A null from the frame primitive or from report_with_failure_0_2 ends the
                        // rule. If the report returns a term instead, building continues with
                        // whatever the lookup bound, and the first null among tableName,
                        // indexColumn and schemaColumn ends the rule at its guard.
                        break additionRule;
                      }
                      allFrames = term;
                      reportedTerm = failedTerm;
                      term = report_with_failure_0_2.instance.invoke(context, reportedTerm,
                          editor_2.const274, allFrames);
                      if (term == null) {
                        break additionRule;
                      }
                    }
                    // From here on, term is reset to the transformation before each part through
                    // the savedN chain. The reset keeps term at the transformation between parts
                    // but does not affect the output, since each part starts by loading its own
                    // name.
                    term = transformationCopy;
                    saved1 = term;
                    // tableName feeds the first and fourth parts and schemaColumn the third.
                    // indexColumn feeds the second, fifth, sixth and seventh. Each is converted to
                    // a string as in the lookup, then has const6 replaced with a constant chosen
                    // for that part.
                    if (tableName != null) {
                      term = tableName;
                      IStrategoTerm concatInput1 = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = concatInput1;
                        IStrategoTerm stringInput1 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = stringInput1;
                          IStrategoTerm intInput1 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = intInput1;
                            IStrategoTerm realInput1 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = realInput1;
                              IStrategoTerm failedTerm1 = null;
                              IStrategoTerm frames1 = null;
                              IStrategoTerm callerFrames1 = null;
                              failedTerm1 = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                  term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null || term.getTermType() != IStrategoTerm.LIST
                                  || ((IStrategoList) term).isEmpty()) {
                                // Here a failed report ends the whole rule, not just a lookup,
                                // because the lookup block has already been left.
                                break additionRule;
                              }
                              frames1 = ((IStrategoList) term).tail();
                              callerFrames1 = frames1;
                              term = report_failure_0_2.instance.invoke(context, callerFrames1,
                                  editor_2.const275, failedTerm1);
                              if (term == null) {
                                break additionRule;
                              }
                            }
                          }
                        }
                      }
                      text1 = term;
                      pattern1 = editor_2.const6;
                      input1 = text1;
                      // First part: the table name with each const6 replaced by const282. The
                      // fourth part repeats exactly this replacement on the same name, so both
                      // parts come out equal.
                      term = string_replace_0_2.instance.invoke(context, input1, pattern1, editor_2.const282);
                      if (term != null) {
                        sqlPart1 = term;
                        term = saved1;
                        saved2 = saved1;
                        // Guard for the second part. A null indexColumn is possible only when the
                        // lookup report returned a term, and then the rule ends here.
                        if (indexColumn != null) {
                          term = indexColumn;
                          IStrategoTerm concatInput2 = term;
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = concatInput2;
                            IStrategoTerm stringInput2 = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = stringInput2;
                              IStrategoTerm intInput2 = term;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = intInput2;
                                IStrategoTerm realInput2 = term;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = realInput2;
                                  IStrategoTerm failedTerm2 = null;
                                  IStrategoTerm frames2 = null;
                                  IStrategoTerm callerFrames2 = null;
                                  failedTerm2 = term;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                      term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if (term == null || term.getTermType() != IStrategoTerm.LIST
                                      || ((IStrategoList) term).isEmpty()) {
                                    break additionRule;
                                  }
                                  frames2 = ((IStrategoList) term).tail();
                                  callerFrames2 = frames2;
                                  term = report_failure_0_2.instance.invoke(context,
                                      callerFrames2, editor_2.const275, failedTerm2);
                                  if (term == null) {
                                    break additionRule;
                                  }
                                }
                              }
                            }
                          }
                          text2 = term;
                          pattern2 = editor_2.const6;
                          input2 = text2;
                          // Second part: the index column with const6 replaced by const298. The
                          // three later uses of indexColumn replace it with const299, const300 and
                          // const276, so the one name yields four differently replaced strings.
                          term = string_replace_0_2.instance.invoke(context, input2, pattern2, editor_2.const298);
                          if (term != null) {
                            sqlPart2 = term;
                            term = saved2;
                            saved3 = saved2;
                            // Guard for the third part, which is the only part taken from
                            // schemaColumn.
                            if (schemaColumn != null) {
                              term = schemaColumn;
                              IStrategoTerm concatInput3 = term;
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = concatInput3;
                                IStrategoTerm stringInput3 = term;
                                term = is_string_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = stringInput3;
                                  IStrategoTerm intInput3 = term;
                                  term = int_to_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = intInput3;
                                    IStrategoTerm realInput3 = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = realInput3;
                                      IStrategoTerm failedTerm3 = null;
                                      IStrategoTerm frames3 = null;
                                      IStrategoTerm callerFrames3 = null;
                                      failedTerm3 = term;
                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                          term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                      if (term == null || term.getTermType() != IStrategoTerm.LIST
                                          || ((IStrategoList) term).isEmpty()) {
                                        break additionRule;
                                      }
                                      frames3 = ((IStrategoList) term).tail();
                                      callerFrames3 = frames3;
                                      term = report_failure_0_2.instance.invoke(context,
                                          callerFrames3, editor_2.const275, failedTerm3);
                                      if (term == null) {
                                        break additionRule;
                                      }
                                    }
                                  }
                                }
                              }
                              text3 = term;
                              pattern3 = editor_2.const6;
                              input3 = text3;
                              // Third part: const6 is replaced with const6, so the schema column
                              // string keeps its content, as with the index name in the lookup.
                              term = string_replace_0_2.instance.invoke(context, input3, pattern3, editor_2.const6);
                              if (term != null) {
                                sqlPart3 = term;
                                term = saved3;
                                saved4 = saved3;
                                // Fourth part starts from tableName again. Converting it a second
                                // time is needed because only the replaced first part was kept,
                                // not the converted text.
                                if (tableName != null) {
                                  term = tableName;
                                  IStrategoTerm concatInput4 = term;
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = concatInput4;
                                    IStrategoTerm stringInput4 = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = stringInput4;
                                      IStrategoTerm intInput4 = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = intInput4;
                                        IStrategoTerm realInput4 = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = realInput4;
                                          IStrategoTerm failedTerm4 = null;
                                          IStrategoTerm frames4 = null;
                                          IStrategoTerm callerFrames4 = null;
                                          failedTerm4 = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                              term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if (term == null || term.getTermType() != IStrategoTerm.LIST
                                              || ((IStrategoList) term).isEmpty()) {
                                            break additionRule;
                                          }
                                          frames4 = ((IStrategoList) term).tail();
                                          callerFrames4 = frames4;
                                          term = report_failure_0_2.instance.invoke(context,
                                              callerFrames4, editor_2.const275, failedTerm4);
                                          if (term == null) {
                                            break additionRule;
                                          }
                                        }
                                      }
                                    }
                                  }
                                  text4 = term;
                                  pattern4 = editor_2.const6;
                                  input4 = text4;
                                  // Same replacement as the first part, so sqlPart4 equals
                                  // sqlPart1 whenever both succeed.
                                  term = string_replace_0_2.instance.invoke(context, input4, pattern4, editor_2.const282);
                                  if (term != null) {
                                    sqlPart4 = term;
                                    term = saved4;
                                    saved5 = saved4;
                                    // Fifth part: the index column converted again, since each
                                    // part keeps only its replaced result.
                                    if (indexColumn != null) {
                                      term = indexColumn;
                                      IStrategoTerm concatInput5 = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = concatInput5;
                                        IStrategoTerm stringInput5 = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = stringInput5;
                                          IStrategoTerm intInput5 = term;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = intInput5;
                                            IStrategoTerm realInput5 = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = realInput5;
                                              IStrategoTerm failedTerm5 = null;
                                              IStrategoTerm frames5 = null;
                                              IStrategoTerm callerFrames5 = null;
                                              failedTerm5 = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                  term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                  || ((IStrategoList) term).isEmpty()) {
                                                break additionRule;
                                              }
                                              frames5 = ((IStrategoList) term).tail();
                                              callerFrames5 = frames5;
                                              term = report_failure_0_2.instance.invoke(context,
                                                  callerFrames5, editor_2.const275, failedTerm5);
                                              if (term == null) {
                                                break additionRule;
                                              }
                                            }
                                          }
                                        }
                                      }
                                      text5 = term;
                                      pattern5 = editor_2.const6;
                                      input5 = text5;
                                      // Fifth part: the index column with const6 replaced by
                                      // const299.
                                      term = string_replace_0_2.instance.invoke(context, input5, pattern5, editor_2.const299);
                                      if (term != null) {
                                        sqlPart5 = term;
                                        term = saved5;
                                        saved6 = saved5;
                                        // Sixth part, again from indexColumn.
                                        if (indexColumn != null) {
                                          term = indexColumn;
                                          IStrategoTerm concatInput6 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = concatInput6;
                                            IStrategoTerm stringInput6 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = stringInput6;
                                              IStrategoTerm intInput6 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = intInput6;
                                                IStrategoTerm realInput6 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                  term = realInput6;
                                                  IStrategoTerm failedTerm6 = null;
                                                  IStrategoTerm frames6 = null;
                                                  IStrategoTerm callerFrames6 = null;
                                                  failedTerm6 = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                      term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                      || ((IStrategoList) term).isEmpty()) {
                                                    break additionRule;
                                                  }
                                                  frames6 = ((IStrategoList) term).tail();
                                                  callerFrames6 = frames6;
                                                  term = report_failure_0_2.instance.invoke(context,
                                                      callerFrames6, editor_2.const275, failedTerm6);
                                                  if (term == null) {
                                                    break additionRule;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                          text6 = term;
                                          pattern6 = editor_2.const6;
                                          input6 = text6;
                                          // Sixth part: the index column with const6 replaced by
                                          // const300.
                                          term = string_replace_0_2.instance.invoke(context, input6, pattern6, editor_2.const300);
                                          if (term != null) {
                                            sqlPart6 = term;
                                            term = saved6;
                                            // Seventh and last part, from indexColumn. Its result
                                            // stays in term and goes straight into the list below.
                                            if (indexColumn != null) {
                                              term = indexColumn;
                                              IStrategoTerm concatInput7 = term;
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = concatInput7;
                                                IStrategoTerm stringInput7 = term;
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                  term = stringInput7;
                                                  IStrategoTerm intInput7 = term;
                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                  if (term == null) {
                                                    term = intInput7;
                                                    IStrategoTerm realInput7 = term;
                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                      term = realInput7;
                                                      IStrategoTerm failedTerm7 = null;
                                                      IStrategoTerm frames7 = null;
                                                      IStrategoTerm callerFrames7 = null;
                                                      failedTerm7 = term;
                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                          term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                      if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                          || ((IStrategoList) term).isEmpty()) {
                                                        break additionRule;
                                                      }
                                                      frames7 = ((IStrategoList) term).tail();
                                                      callerFrames7 = frames7;
                                                      term = report_failure_0_2.instance.invoke(context,
                                                          callerFrames7, editor_2.const275, failedTerm7);
                                                      if (term == null) {
                                                        break additionRule;
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                              text7 = term;
                                              pattern7 = editor_2.const6;
                                              input7 = text7;
                                              // Seventh part: the index column with const6
                                              // replaced by const276.
                                              term = string_replace_0_2.instance.invoke(context, input7, pattern7, editor_2.const276);
                                              if (term != null) {
                                                // Fourteen pieces alternate between fixed constants
                                                // and the converted parts: const296, part one,
                                                // const305, part two, const238, part three,
                                                // const304, part four, const303, part five,
                                                // const302, part six, const301, part seven. The
                                                // elements of constCons19 follow. concat_strings
                                                // joins them in exactly this order.
                                                term = termFactory.makeListCons(editor_2.const296,
                                                    termFactory.makeListCons(sqlPart1,
                                                    termFactory.makeListCons(editor_2.const305,
                                                    termFactory.makeListCons(sqlPart2,
                                                    termFactory.makeListCons(editor_2.const238,
                                                    termFactory.makeListCons(sqlPart3,
                                                    termFactory.makeListCons(editor_2.const304,
                                                    termFactory.makeListCons(sqlPart4,
                                                    termFactory.makeListCons(editor_2.const303,
                                                    termFactory.makeListCons(sqlPart5,
                                                    termFactory.makeListCons(editor_2.const302,
                                                    termFactory.makeListCons(sqlPart6,
                                                    termFactory.makeListCons(editor_2.const301,
                                                    termFactory.makeListCons(term,
                                                    (IStrategoList) editor_2.constCons19))))))))))))));
                                                // concat_strings needs every element to be a string.
                                                // If it fails, the rule fails and the next rule sees
                                                // the original input.
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                  // The joined string gets the annotations from
                                                  // constNil0 and is returned at once, so the later
                                                  // rules and the next fragment are not tried.
                                                  term = termFactory.annotateTerm(term,
                                                      Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      // Reached on any failure in the first rule. Restores the input so that the next rule sees
      // the untouched transformation.
      term = original;
    }
    // Substitution on a singular attribute of a primitive type.
    if (cons == editor_2._consTransformation_3) {
      // Bindings for the second rule. Each stays null until bound, and the three part guards below
      // rely on that.
      IStrategoTerm transformLocation = null;
      IStrategoTerm tableName = null;
      IStrategoTerm parentAtt = null;
      IStrategoTerm colName = null;
      IStrategoTerm attName = null;
      IStrategoTerm substitutedType = null;
      IStrategoTerm ownerType = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm schemaColumn = null;
      IStrategoTerm transformation = null;
      IStrategoTerm transformationCopy = null;
      IStrategoTerm sqlPart1 = null;
      IStrategoTerm saved1 = null;
      IStrategoTerm pattern1 = null;
      IStrategoTerm text1 = null;
      IStrategoTerm input1 = null;
      IStrategoTerm sqlPart2 = null;
      IStrategoTerm saved2 = null;
      IStrategoTerm pattern2 = null;
      IStrategoTerm text2 = null;
      IStrategoTerm input2 = null;
      IStrategoTerm pattern3 = null;
      IStrategoTerm text3 = null;
      IStrategoTerm input3 = null;
      // Same layout as the first rule: subterm 0 is the location and subterm 1 the kind, which
      // must be Substitution(t).
      transformLocation = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      // Every break out of this label means the rule failed, which leads to the reset at the end
      // of the branch.
      primTypeRule: {
        if (kind.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) kind).getConstructor()) {
          // substitutedType is the Substitution's argument. It becomes the name inside PrimType in
          // the rebuilt attribute below.
          substitutedType = kind.getSubterm(0);
          transformation = term;
          if (location.value != null) {
            // Unlike in the first rule, the parent here must itself be a Name term. The attribute
            // is found one lookup further out, through get$Grand$Grand$Parent$Location_0_1.
            term = get$Parent$Location_0_1.instance.invoke(context, location.value, transformLocation);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()
                && location.value != null) {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, location.value, transformLocation);
              if (term != null) {
                // parentAtt must be Att(attName, PrimType(_), annos). attName keeps the whole
                // first subterm, wrapper included, so the rebuilt Att below uses it without adding
                // a Name.
                parentAtt = term;
                if (term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  attName = term.getSubterm(0);
                  IStrategoTerm attKind = term.getSubterm(1);
                  if (attKind.getTermType() == IStrategoTerm.APPL
                      && editor_2._consPrimType_1 == ((IStrategoAppl) attKind).getConstructor()) {
                    attAnnos = term.getSubterm(2);
                    // is$Singular_0_0 is a test on the original attribute only. Its result is
                    // dropped, and failure ends the rule silently.
                    term = is$Singular_0_0.instance.invoke(context, parentAtt);
                    if (term != null) {
                      term = transformation;
                      transformationCopy = transformation;
                      // beforeLookup is what the failure report names if any lookup step fails.
                      IStrategoTerm beforeLookup = term;
                      IStrategoTerm typeName = null;
                      IStrategoTerm colNameCopy = null;
                      // break lookup, once schemaColumn is bound, is the only way to skip the
                      // report. Any failed step falls through to it.
                      lookup: {
                        if (location.value != null) {
                          // ownerType comes from get$Grand$Grand$Grand$Grand$Parent$Location_0_1.
                          // It feeds the table name, the type name and the schema lookup, and a
                          // null here sends control to the report.
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                              location.value, transformLocation);
                          if (term != null) {
                            ownerType = term;
                            // table$Name_0_1 takes only the owner type and location.value.
                            // col$Name_0_1 then takes the original attribute, so colName is the
                            // column of the attribute before substitution.
                            term = table$Name_0_1.instance.invoke(context, term, location.value);
                            if (term != null) {
                              tableName = term;
                              term = col$Name_0_1.instance.invoke(context, parentAtt, location.value);
                              if (term != null) {
                                colName = term;
                                colNameCopy = term;
                                term = type$Name_0_0.instance.invoke(context, ownerType);
                                if (term != null) {
                                  typeName = term;
                                  term = colNameCopy;
                                  // Same annotation rule as in the first rule: [a] becomes
                                  // [SourceTypeName(typeName), a], and a non-list annotation term
                                  // sends control to the report.
                                  IStrategoList annoTail = Term.checkListTail(attAnnos);
                                  if (annoTail != null) {
                                    // The rebuilt attribute keeps attName and the annotations, but
                                    // has PrimType(Name(substitutedType)) in place of the old
                                    // primitive type.
                                    term = termFactory.makeAppl(editor_2._consAtt_3,
                                        new IStrategoTerm[]{attName,
                                        termFactory.makeAppl(editor_2._consPrimType_1,
                                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                        new IStrategoTerm[]{substitutedType})}),
                                        termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1,
                                        new IStrategoTerm[]{typeName}), annoTail)});
                                    // Only fst_0_0 is applied to this schema result. The first
                                    // rule applies snd_0_0 and then fst_0_0.
                                    term = m3$Component2schema_0_2.instance.invoke(context, term,
                                        location.value, ownerType);
                                    if (term != null) {
                                      term = fst_0_0.instance.invoke(context, term);
                                      if (term != null) {
                                        schemaColumn = term;
                                        break lookup;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                        // Same report as in the first rule. A null frame list or a null report
                        // ends the rule. A returned report term leads into the parts, where
                        // unbound names end the rule at their guards.
                        term = beforeLookup;
                        IStrategoTerm failedTerm = null;
                        IStrategoTerm allFrames = null;
                        IStrategoTerm reportedTerm = null;
                        failedTerm = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null) {
                          break primTypeRule;
                        }
                        allFrames = term;
                        reportedTerm = failedTerm;
                        term = report_with_failure_0_2.instance.invoke(context, reportedTerm,
                            editor_2.const274, allFrames);
                        if (term == null) {
                          break primTypeRule;
                        }
                      }
                      // Three parts follow: tableName with const282, colName with const306 and
                      // schemaColumn with const171. Each is first converted to a string by the
                      // same four-step chain.
                      term = transformationCopy;
                      saved1 = term;
                      if (tableName != null) {
                        term = tableName;
                        // Convert to a string, reporting a failure if that is impossible.
                        IStrategoTerm concatInput1 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = concatInput1;
                          IStrategoTerm stringInput1 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = stringInput1;
                            IStrategoTerm intInput1 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = intInput1;
                              IStrategoTerm realInput1 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = realInput1;
                                IStrategoTerm failedTerm1 = null;
                                IStrategoTerm frames1 = null;
                                IStrategoTerm callerFrames1 = null;
                                failedTerm1 = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                    || ((IStrategoList) term).isEmpty()) {
                                  break primTypeRule;
                                }
                                frames1 = ((IStrategoList) term).tail();
                                callerFrames1 = frames1;
                                term = report_failure_0_2.instance.invoke(context,
                                    callerFrames1, editor_2.const275, failedTerm1);
                                if (term == null) {
                                  break primTypeRule;
                                }
                              }
                            }
                          }
                        }
                        // text1 is the converted table name, or the term report_failure_0_2
                        // returned if it returned one.
                        text1 = term;
                        pattern1 = editor_2.const6;
                        input1 = text1;
                        // First part: the same const282 replacement on the table name as the first
                        // rule's first part.
                        term = string_replace_0_2.instance.invoke(context, input1, pattern1, editor_2.const282);
                        if (term != null) {
                          sqlPart1 = term;
                          term = saved1;
                          saved2 = saved1;
                          // Second part comes from the column name found for the original
                          // attribute.
                          if (colName != null) {
                            term = colName;
                            IStrategoTerm concatInput2 = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = concatInput2;
                              IStrategoTerm stringInput2 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = stringInput2;
                                IStrategoTerm intInput2 = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = intInput2;
                                  IStrategoTerm realInput2 = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = realInput2;
                                    IStrategoTerm failedTerm2 = null;
                                    IStrategoTerm frames2 = null;
                                    IStrategoTerm callerFrames2 = null;
                                    failedTerm2 = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                        || ((IStrategoList) term).isEmpty()) {
                                      break primTypeRule;
                                    }
                                    frames2 = ((IStrategoList) term).tail();
                                    callerFrames2 = frames2;
                                    term = report_failure_0_2.instance.invoke(context,
                                        callerFrames2, editor_2.const275, failedTerm2);
                                    if (term == null) {
                                      break primTypeRule;
                                    }
                                  }
                                }
                              }
                            }
                            text2 = term;
                            pattern2 = editor_2.const6;
                            input2 = text2;
                            // Second part: the column name with const6 replaced by const306.
                            term = string_replace_0_2.instance.invoke(context, input2, pattern2, editor_2.const306);
                            if (term != null) {
                              sqlPart2 = term;
                              term = saved2;
                              // Third part comes from the schema column of the rebuilt attribute.
                              if (schemaColumn != null) {
                                term = schemaColumn;
                                IStrategoTerm concatInput3 = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = concatInput3;
                                  IStrategoTerm stringInput3 = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = stringInput3;
                                    IStrategoTerm intInput3 = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = intInput3;
                                      IStrategoTerm realInput3 = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = realInput3;
                                        IStrategoTerm failedTerm3 = null;
                                        IStrategoTerm frames3 = null;
                                        IStrategoTerm callerFrames3 = null;
                                        failedTerm3 = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                            || ((IStrategoList) term).isEmpty()) {
                                          break primTypeRule;
                                        }
                                        frames3 = ((IStrategoList) term).tail();
                                        callerFrames3 = frames3;
                                        term = report_failure_0_2.instance.invoke(context,
                                            callerFrames3, editor_2.const275, failedTerm3);
                                        if (term == null) {
                                          break primTypeRule;
                                        }
                                      }
                                    }
                                  }
                                }
                                text3 = term;
                                pattern3 = editor_2.const6;
                                input3 = text3;
                                // Third part: the schema column with const6 replaced by const171.
                                // The result stays in term for the list below.
                                term = string_replace_0_2.instance.invoke(context, input3, pattern3, editor_2.const171);
                                if (term != null) {
                                  // Six pieces: const296, part one, const307, part two, const90,
                                  // part three, then the elements of constCons19, joined in that
                                  // order.
                                  term = termFactory.makeListCons(editor_2.const296,
                                      termFactory.makeListCons(sqlPart1,
                                      termFactory.makeListCons(editor_2.const307,
                                      termFactory.makeListCons(sqlPart2,
                                      termFactory.makeListCons(editor_2.const90,
                                      termFactory.makeListCons(term,
                                      (IStrategoList) editor_2.constCons19))))));
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if (term != null) {
                                    term = termFactory.annotateTerm(term,
                                        Term.checkListAnnos(termFactory, editor_2.constNil0));
                                    // The joined string gets the constNil0 annotations and is
                                    // returned, ending invoke.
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
            }
          }
        }
      }
      // Reached on any failure of the second rule, and restores the input for the third rule.
      term = original;
    }
    // Substitution on a singular attribute whose declared type is the parent name.
    if (cons == editor_2._consTransformation_3) {
      // This rule builds no SQL. On a match it returns editor_2.const2 directly, and it has no
      // failure report, so a failed step falls through to the reset.
      IStrategoTerm transformLocation = null;
      IStrategoTerm substitutedType = null;
      IStrategoTerm parentName = null;
      IStrategoTerm parentAtt = null;
      transformLocation = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      if (kind.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) kind).getConstructor()) {
        substitutedType = kind.getSubterm(0);
        if (location.value != null) {
          term = get$Parent$Location_0_1.instance.invoke(context, location.value, transformLocation);
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
            // parentName is the argument of the Name term at the parent location. It must equal
            // the declared type name checked below.
            parentName = term.getSubterm(0);
            if (location.value != null) {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, location.value, transformLocation);
              if (term != null) {
                parentAtt = term;
                // The attribute must be Att(Name(_), DeclType(Name(d)), _) with d equal to
                // parentName. Its name and annotations are not used.
                if (term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm attNameTerm = term.getSubterm(0);
                  if (attNameTerm.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                    IStrategoTerm attKind = term.getSubterm(1);
                    if (attKind.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1
                        == ((IStrategoAppl) attKind).getConstructor()) {
                      IStrategoTerm declName = attKind.getSubterm(0);
                      if (declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
                          == ((IStrategoAppl) declName).getConstructor()
                          && (declName.getSubterm(0) == parentName
                          || parentName.match(declName.getSubterm(0))) && location.value != null) {
                        // Only checked for non-null. The term found there is not used by this
                        // rule.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                            location.value, transformLocation);
                        if (term != null) {
                          // is$Super_0_1 receives the tuple (substitutedType, parentName) with
                          // location.value. Then is$Singular_0_0 must succeed on the attribute.
                          // Both are tests whose results are dropped.
                          term = termFactory.makeTuple(new IStrategoTerm[]{substitutedType, parentName});
                          term = is$Super_0_1.instance.invoke(context, term, location.value);
                          if (term != null) {
                            term = is$Singular_0_0.instance.invoke(context, parentAtt);
                            if (term != null) {
                              // A fixed constant is returned with no lookups, unlike the
                              // SQL-building rules.
                              term = editor_2.const2;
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
      }
      // Reached when any check of the third rule fails.
      term = original;
    }
    // Substitution on an attribute whose declared type is the parent name, checked against its MaxCard annotation.
    if (cons == editor_2._consTransformation_3) {
      // Bindings for the fourth rule, null until bound.
      IStrategoTerm transformLocation = null;
      IStrategoTerm parentName = null;
      IStrategoTerm maxCard = null;
      IStrategoTerm parentAtt = null;
      IStrategoTerm tableName = null;
      IStrategoTerm ownerType = null;
      IStrategoTerm attName = null;
      IStrategoTerm substitutedType = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm superTableName = null;
      IStrategoTerm transformation = null;
      IStrategoTerm attCopy = null;
      IStrategoTerm transformationCopy = null;
      IStrategoTerm sqlPart1 = null;
      IStrategoTerm saved1 = null;
      IStrategoTerm pattern1 = null;
      IStrategoTerm text1 = null;
      IStrategoTerm input1 = null;
      IStrategoTerm pattern2 = null;
      IStrategoTerm text2 = null;
      IStrategoTerm input2 = null;
      transformLocation = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      // Every break out of this label means the rule failed, leading to the reset at the end of
      // the branch.
      declTypeRule: {
        if (kind.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) kind).getConstructor()) {
          substitutedType = kind.getSubterm(0);
          transformation = term;
          if (location.value != null) {
            term = get$Parent$Location_0_1.instance.invoke(context, location.value, transformLocation);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
              parentName = term.getSubterm(0);
              if (location.value != null) {
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, location.value, transformLocation);
                if (term != null) {
                  parentAtt = term;
                  if (term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm attNameTerm = term.getSubterm(0);
                    if (attNameTerm.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                      // attName is the bare name inside Name, used to rebuild the attribute for
                      // the second table lookup.
                      attName = attNameTerm.getSubterm(0);
                      IStrategoTerm attKind = term.getSubterm(1);
                      if (attKind.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1
                          == ((IStrategoAppl) attKind).getConstructor()) {
                        IStrategoTerm declName = attKind.getSubterm(0);
                        if (declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
                            == ((IStrategoAppl) declName).getConstructor()
                            && (declName.getSubterm(0) == parentName
                            || parentName.match(declName.getSubterm(0)))) {
                          // attAnnos is kept unchanged for the rebuilt attribute. Unlike the first
                          // two rules, this rule prepends no SourceTypeName.
                          attAnnos = term.getSubterm(2);
                          if (location.value != null) {
                            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                location.value, transformLocation);
                            if (term != null) {
                              // ownerType is the term found four levels out. It is passed to both
                              // table lookups below.
                              ownerType = term;
                              term = termFactory.makeTuple(new IStrategoTerm[]{substitutedType, parentName});
                              // Same is$Super_0_1 test as the third rule. The third rule checks
                              // this same shape first and returns on a singular attribute, so this
                              // branch produces a result for such matches only when that rule did
                              // not.
                              term = is$Super_0_1.instance.invoke(context, term, location.value);
                              if (term != null) {
                                attCopy = parentAtt;
                                // get$Att$Ann_0_1 is given the attribute and const152, and must
                                // return MaxCard(m). Any other result or a null ends the rule with
                                // no report.
                                term = get$Att$Ann_0_1.instance.invoke(context, attCopy, editor_2.const152);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consMaxCard_1 == ((IStrategoAppl) term).getConstructor()) {
                                  maxCard = term.getSubterm(0);
                                  // Cardinality test: gt_0_0 on (m, const0) is tried first. Only
                                  // when it fails is eq_0_0 on (m, const148) tried. The rule ends
                                  // here only when both fail.
                                  term = termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const0});
                                  term = gt_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const148});
                                    term = eq_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      break declTypeRule;
                                    }
                                  }
                                  term = transformation;
                                  transformationCopy = transformation;
                                  IStrategoTerm beforeLookup = term;
                                  // type$Name_0_0 on ownerType acts only as a check. Its result is
                                  // overwritten by the first table lookup, and its failure sends
                                  // control to the report.
                                  term = type$Name_0_0.instance.invoke(context, ownerType);
                                  lookup: {
                                    if (term != null) {
                                      // tableName is the table name of the original attribute,
                                      // found with ownerType.
                                      term = table$Name_0_2.instance.invoke(context, parentAtt, location.value, ownerType);
                                      if (term != null) {
                                        tableName = term;
                                        // The attribute is rebuilt with
                                        // DeclType(Name(substitutedType)) in place of its declared
                                        // type. superTableName is the table name that
                                        // table$Name_0_2 gives for this rebuilt attribute.
                                        term = termFactory.makeAppl(editor_2._consAtt_3,
                                            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                            new IStrategoTerm[]{attName}),
                                            termFactory.makeAppl(editor_2._consDeclType_1,
                                            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                            new IStrategoTerm[]{substitutedType})}), attAnnos});
                                        term = table$Name_0_2.instance.invoke(context, term, location.value, ownerType);
                                        if (term != null) {
                                          superTableName = term;
                                          break lookup;
                                        }
                                      }
                                    }
                                    // Same report as the earlier rules. A null from the frame
                                    // primitive or from the report ends the rule.
                                    term = beforeLookup;
                                    IStrategoTerm failedTerm = null;
                                    IStrategoTerm allFrames = null;
                                    IStrategoTerm reportedTerm = null;
                                    failedTerm = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null) {
                                      break declTypeRule;
                                    }
                                    allFrames = term;
                                    reportedTerm = failedTerm;
                                    term = report_with_failure_0_2.instance.invoke(context, reportedTerm,
                                        editor_2.const274, allFrames);
                                    if (term == null) {
                                      break declTypeRule;
                                    }
                                  }
                                  // Two parts follow: the original attribute's table name with
                                  // const189, and the rebuilt attribute's table name with
                                  // const299.
                                  term = transformationCopy;
                                  saved1 = term;
                                  if (tableName != null) {
                                    term = tableName;
                                    // Convert to a string, reporting a failure if that is impossible.
                                    IStrategoTerm concatInput1 = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = concatInput1;
                                      IStrategoTerm stringInput1 = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = stringInput1;
                                        IStrategoTerm intInput1 = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = intInput1;
                                          IStrategoTerm realInput1 = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = realInput1;
                                            IStrategoTerm failedTerm1 = null;
                                            IStrategoTerm frames1 = null;
                                            IStrategoTerm callerFrames1 = null;
                                            failedTerm1 = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                || ((IStrategoList) term).isEmpty()) {
                                              break declTypeRule;
                                            }
                                            frames1 = ((IStrategoList) term).tail();
                                            callerFrames1 = frames1;
                                            term = report_failure_0_2.instance.invoke(context,
                                                callerFrames1, editor_2.const275, failedTerm1);
                                            if (term == null) {
                                              break declTypeRule;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    text1 = term;
                                    pattern1 = editor_2.const6;
                                    input1 = text1;
                                    // First part: tableName with const6 replaced by const189.
                                    term = string_replace_0_2.instance.invoke(context, input1, pattern1, editor_2.const189);
                                    if (term != null) {
                                      sqlPart1 = term;
                                      term = saved1;
                                      // Second part comes from superTableName, which is null only
                                      // if the lookup failed and its report returned a term.
                                      if (superTableName != null) {
                                        term = superTableName;
                                        IStrategoTerm concatInput2 = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = concatInput2;
                                          IStrategoTerm stringInput2 = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = stringInput2;
                                            IStrategoTerm intInput2 = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = intInput2;
                                              IStrategoTerm realInput2 = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = realInput2;
                                                IStrategoTerm failedTerm2 = null;
                                                IStrategoTerm frames2 = null;
                                                IStrategoTerm callerFrames2 = null;
                                                failedTerm2 = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                    || ((IStrategoList) term).isEmpty()) {
                                                  break declTypeRule;
                                                }
                                                frames2 = ((IStrategoList) term).tail();
                                                callerFrames2 = frames2;
                                                term = report_failure_0_2.instance.invoke(context,
                                                    callerFrames2, editor_2.const275, failedTerm2);
                                                if (term == null) {
                                                  break declTypeRule;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        text2 = term;
                                        pattern2 = editor_2.const6;
                                        input2 = text2;
                                        // Second part: superTableName with const6 replaced by
                                        // const299.
                                        term = string_replace_0_2.instance.invoke(context, input2, pattern2, editor_2.const299);
                                        if (term != null) {
                                          // Four pieces: const309, the part from tableName,
                                          // const308, the part from superTableName, then the
                                          // elements of constCons19, joined in that order.
                                          term = termFactory.makeListCons(editor_2.const309,
                                              termFactory.makeListCons(sqlPart1,
                                              termFactory.makeListCons(editor_2.const308,
                                              termFactory.makeListCons(term,
                                              (IStrategoList) editor_2.constCons19))));
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term != null) {
                                            term = termFactory.annotateTerm(term,
                                                Term.checkListAnnos(termFactory, editor_2.constNil0));
                                            // The joined string gets the constNil0 annotations and
                                            // is returned, ending invoke.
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
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached on any failure of the fourth rule. Restores the input before the fallback.
      term = original;
    }
    // None of the rules above applied: try the next fragment.
    mmt2sql_0_1_fragment_2 next = new mmt2sql_0_1_fragment_2();
    // location is handed over as k_675 before invoke, so the next fragment's lookups use the same
    // model.
    next.k_675 = location;
    // The term passed on is the original input, restored by the reset at the end of the fourth
    // rule.
    term = next.invoke(context, term);
    // A null means no rule here or in the next fragment applied, and it is passed up as failure.
    // Otherwise the next fragment's result is returned as it is.
    if (term == null) {
      return null;
    }
    return term;
  }
}
