/*
 * Strategy that turns an input term into a list by trying two patterns in order against the
 * original term. For an MM term it maps SchemaComponentOrReport over the components with a shared
 * schema reference and flattens the results. It then appends four strings joined from fixed
 * constants and the term returned by store_m3_schema_update_0_0. Otherwise, for Type(Name(n),
 * None(), members), it maps SchemaComponentOrReportPair over the members, turns the first elements
 * into one statement string and returns it ahead of the flattened second elements. A failure
 * inside either body is reported with the stack's frame names, and the strategy fails if neither
 * pattern yields a result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class m3$Component2schema_0_1 extends Strategy 
{ 

  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm schema) 
  {
    ITermFactory f = context.getFactory();
    // The schema is wrapped once so every helper strategy built below shares the same reference,
    // and the frame pushed next is popped exactly once before each of the three returns.
    TermReference schemaRef = new TermReference(schema);
    context.push("m3Component2schema_0_1");
    IStrategoTerm current = original;
    // These slots stay null until their step of the MM body succeeds, and the guard after the body
    // relies on that to tell a complete run from one that ended in a report.
    IStrategoTerm parts = null;
    IStrategoTerm fixed1 = null;
    IStrategoTerm fixed2 = null;
    IStrategoTerm fixed3 = null;
    IStrategoTerm fixed4 = null;
    IStrategoTerm update = null;

    // MM(components): concatenated component schemas, fixed schema strings and the stored schema update
    mmCase:
    {
      if(current.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)current).getConstructor()) {
        IStrategoTerm components = current.getSubterm(0);
        IStrategoTerm mmTerm = current;
        IStrategoTerm saved = current;
        SchemaComponentOrReport componentStrategy = new SchemaComponentOrReport();
        componentStrategy.schema = schemaRef;
        // map_1_0 fails for the whole list if the strategy fails on any component, which sends
        // control straight to the failure report.
        current = map_1_0.instance.invoke(context, components, componentStrategy);
        mmBody:
        {
          if(current != null) {
            // concat expects a list of lists and flattens it one level, e.g. [[a], [b, c]] becomes
            // [a, b, c]; it fails on anything else.
            current = concat_0_0.instance.invoke(context, current);
            if(current != null) {
              parts = current;
              current = concat_strings_0_0.instance.invoke(context, editor_2.constCons60);
              if(current != null) {
                fixed1 = current;
                current = concat_strings_0_0.instance.invoke(context, editor_2.constCons62);
                if(current != null) {
                  fixed2 = current;
                  current = concat_strings_0_0.instance.invoke(context, editor_2.constCons68);
                  if(current != null) {
                    fixed3 = current;
                    current = concat_strings_0_0.instance.invoke(context, editor_2.constCons69);
                    if(current != null) {
                      // The fourth joined string gets its annotations replaced by an empty list.
                      current = f.annotateTerm(current, Term.checkListAnnos(f, editor_2.constNil0));
                      fixed4 = current;
                      // The update step runs only when a schema term was supplied, and a null
                      // schema leads to the failure report.
                      if(schemaRef.value != null) {
                        current = store_m3_schema_update_0_0.instance.invoke(context, schemaRef.value);
                        if(current != null) {
                          update = current;
                          break mmBody;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // report the failure with the current stack trace
          current = saved;
          // Reached only when a step above failed. The input is restored so the report carries the
          // MM term, and if getting frame names or reporting fails, the MM pattern is abandoned
          // and the Type pattern is tried.
          IStrategoTerm failedTerm = current;
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current == null) {
            break mmCase;
          }
          current = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const374, current);
          if(current == null) {
            break mmCase;
          }
        }
        // A report that succeeds also lands here with some slots still null, so the null checks
        // stop a partial result from being built and control moves on to the Type pattern.
        current = mmTerm;
        if(parts != null && fixed1 != null && fixed2 != null && fixed3 != null && fixed4 != null && update != null) {
          // Builds [parts, [fixed1, fixed2, fixed3, fixed4, update]] and flattens it one level, so
          // parts = [p1, p2] gives [p1, p2, fixed1, fixed2, fixed3, fixed4, update].
          current = f.makeListCons(parts,
              f.makeListCons(f.makeListCons(fixed1,
              f.makeListCons(fixed2,
              f.makeListCons(fixed3,
              f.makeListCons(fixed4,
              f.makeListCons(update, (IStrategoList)editor_2.constNil0))))),
              (IStrategoList)editor_2.constNil0));
          current = concat_0_0.instance.invoke(context, current);
          if(current != null) {
            context.popOnSuccess();
            return current;
          }
        }
      }
    }

    current = original;
    IStrategoTerm typeName = null;
    IStrategoTerm members = null;
    // The reference is fresh, so the check below always binds it to the original input, and
    // through it the whole Type term reaches the member strategy and the key-definition lookup.
    TermReference typeRef = new TermReference();
    IStrategoTerm memberKeys = null;
    IStrategoTerm keyString = null;
    IStrategoTerm mappedMembers = null;
    IStrategoTerm memberDefinitions = null;
    IStrategoTerm typeTerm = null;
    IStrategoTerm statement = null;
    IStrategoTerm escapedName = null;

    // Type(Name(name), None(), members)
    typeCase:
    {
      if(typeRef.value == null) {
        typeRef.value = current;
      } else if(typeRef.value != current && !typeRef.value.match(current)) {
        break typeCase;
      }
      if(current.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)current).getConstructor()) {
        IStrategoTerm nameArg = current.getSubterm(0);
        if(nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor()) {
          typeName = nameArg.getSubterm(0);
          IStrategoTerm superArg = current.getSubterm(1);
          if(superArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superArg).getConstructor()) {
            members = current.getSubterm(2);
            typeTerm = current;
            IStrategoTerm saved = current;
            IStrategoTerm keys = null;
            SchemaComponentOrReportPair memberStrategy = new SchemaComponentOrReportPair();
            memberStrategy.schema = schemaRef;
            memberStrategy.component = typeRef;
            // The mapped results are kept because they are read twice below, through fst_0_0 for
            // keys and through snd_0_0 for definitions.
            current = map_1_0.instance.invoke(context, members, memberStrategy);
            typeBody:
            {
              if(current != null) {
                mappedMembers = current;
                current = map_1_0.instance.invoke(context, current, fst_0_0.instance);
                if(current != null) {
                  // filter keeps, in order, the results of lifted938 on the elements where it
                  // succeeds and drops the rest.
                  current = filter_1_0.instance.invoke(context, current, lifted938.instance);
                  if(current != null) {
                    memberKeys = current;
                    if(typeRef.value != null) {
                      current = get$Key$Definitions_0_1.instance.invoke(context, typeRef.value, schemaRef.value);
                      if(current != null) {
                        // Member keys come first, followed by the list returned by
                        // get$Key$Definitions_0_1 for the whole type term and schema, e.g. [k1]
                        // and [k2, k3] give [k1, k2, k3].
                        current = f.makeListCons(memberKeys,
                            f.makeListCons(current, (IStrategoList)editor_2.constNil0));
                        current = concat_0_0.instance.invoke(context, current);
                        if(current != null) {
                          keys = current;
                          // The list from interleave_0_1 with const376 is joined by concat_strings
                          // into one string, keyString.
                          current = interleave_0_1.instance.invoke(context, keys, editor_2.const376);
                          if(current != null) {
                            current = concat_strings_0_0.instance.invoke(context, current);
                            if(current != null) {
                              keyString = current;
                              // Second elements are flattened one level into the definitions that
                              // follow the statement in the result.
                              current = map_1_0.instance.invoke(context, mappedMembers, snd_0_0.instance);
                              if(current != null) {
                                current = concat_0_0.instance.invoke(context, current);
                                if(current != null) {
                                  memberDefinitions = current;
                                  break typeBody;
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
              // report the failure with the current stack trace
              current = saved;
              IStrategoTerm failedTerm = current;
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null) {
                break typeCase;
              }
              current = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const374, current);
              if(current == null) {
                break typeCase;
              }
            }
            // Reached after the member body succeeded or after its failure report succeeded; in
            // the second case keyString or memberDefinitions may still be null, and the guards
            // below stop the build.
            current = typeName;
            // convert the type name to a string
            IStrategoTerm beforeConversion = current;
            // Conversion tries in order: joining a list of strings, keeping a string as is,
            // formatting an int, then formatting a real. The first to succeed wins, so a name that
            // is already a string passes through unchanged.
            current = concat_strings_0_0.instance.invoke(context, current);
            if(current == null) {
              current = beforeConversion;
              current = is_string_0_0.instance.invoke(context, current);
              if(current == null) {
                current = beforeConversion;
                current = int_to_string_0_0.instance.invoke(context, current);
                if(current == null) {
                  current = beforeConversion;
                  current = real_to_string_0_0.instance.invoke(context, current);
                  if(current == null) {
                    current = beforeConversion;
                    IStrategoTerm failedTerm = current;
                    current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                    // When every conversion fails, a report is made only if the frame names form a
                    // non-empty list, and tail drops its first name before reporting; otherwise
                    // the Type pattern fails.
                    if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty()) {
                      break typeCase;
                    }
                    current = report_failure_0_2.instance.invoke(context, ((IStrategoList)current).tail(), editor_2.const377, failedTerm);
                    if(current == null) {
                      break typeCase;
                    }
                  }
                }
              }
            }
            // Every occurrence of const6 in the name is replaced by const285 to give escapedName.
            current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const285);
            if(current != null) {
              escapedName = current;
              current = typeTerm;
              // keyString is still null when the member body failed but its report succeeded; then
              // no statement is built and the strategy fails.
              if(keyString != null) {
                current = keyString;
                // convert the key list to a string
                IStrategoTerm keysBeforeConversion = current;
                current = concat_strings_0_0.instance.invoke(context, current);
                if(current == null) {
                  current = keysBeforeConversion;
                  current = is_string_0_0.instance.invoke(context, current);
                  if(current == null) {
                    current = keysBeforeConversion;
                    current = int_to_string_0_0.instance.invoke(context, current);
                    if(current == null) {
                      current = keysBeforeConversion;
                      current = real_to_string_0_0.instance.invoke(context, current);
                      if(current == null) {
                        current = keysBeforeConversion;
                        IStrategoTerm failedTerm = current;
                        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty()) {
                          break typeCase;
                        }
                        current = report_failure_0_2.instance.invoke(context, ((IStrategoList)current).tail(), editor_2.const377, failedTerm);
                        if(current == null) {
                          break typeCase;
                        }
                      }
                    }
                  }
                }
                // The key string goes through the same conversion chain, and its const6
                // occurrences are replaced by const378.
                current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const378);
                if(current != null) {
                  // The statement joins const381, the name, const380 and the keys, followed by the
                  // strings of constCons70 used as the list tail, into one string.
                  current = f.makeListCons(editor_2.const381,
                      f.makeListCons(escapedName,
                      f.makeListCons(editor_2.const380,
                      f.makeListCons(current, (IStrategoList)editor_2.constCons70))));
                  current = concat_strings_0_0.instance.invoke(context, current);
                  if(current != null) {
                    statement = current;
                    current = typeTerm;
                    if(memberDefinitions != null) {
                      // A null from checkListTail skips building, so the strategy fails.
                      IStrategoList definitionList = Term.checkListTail(memberDefinitions);
                      if(definitionList != null) {
                        // Result is [statement | definitions] with the statement's annotations
                        // replaced by an empty list, e.g. definitions [d1, d2] give [statement,
                        // d1, d2].
                        current = f.makeListCons(f.annotateTerm(statement, Term.checkListAnnos(f, editor_2.constNil0)), definitionList);
                        context.popOnSuccess();
                        return current;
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
    // Reached whenever neither pattern produced a result, including after a failure report that
    // itself succeeded.
    context.popOnFailure();
    return null;
  }
}
