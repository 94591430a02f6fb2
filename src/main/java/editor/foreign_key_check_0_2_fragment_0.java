/*
 * Builds a list of string terms for a Stratego strategy from terms bound by an enclosing strategy,
 * which reads and writes them through shared TermReference fields. The field term is turned into a
 * string, an occurrence of editor_2.const6 in it is replaced, and the result is bound to
 * keyResult. Then the prefix, name, type, table, field and column sources are each turned into a
 * string in a fixed sequence, and each gets its own replacement of editor_2.const6. Those strings
 * are interleaved with editor_2 constants into one 32-element list in front of
 * editor_2.constCons7. Any missing source, failed conversion, failed replacement or binding
 * mismatch makes invoke return null, which the runtime treats as strategy failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Holds no state of its own beyond the TermReference fields. Each field is shared with the caller,
 * so a value bound here is visible after invoke returns, and a value bound beforehand constrains
 * what this fragment accepts.
 */
final class foreign_key_check_0_2_fragment_0 extends Strategy
{ 
  /**
   * Each of these five references is bound or matched with the same pattern: it is set if still
   * null, otherwise the new term must be the same object or match() it, or invoke fails.
   */
  TermReference keyValue;
  TermReference keyInput;
  TermReference keyFrom;
  TermReference keyTo;
  /**
   * These sources are only read here, never assigned, and every one must already be non-null for
   * the list to be built.
   */
  TermReference prefixSource;
  TermReference tableSource;
  TermReference nameSource;
  TermReference typeSource;
  TermReference columnSource;
  TermReference fieldSource;
  /**
   * Read only in the final null check and list construction; keyResult is bound by this fragment
   * earlier in the same call.
   */
  TermReference headResult;
  TermReference midResult;
  TermReference keyResult;

  /**
   * Runs as one long chain of nested guards in which each step needs the previous step's result.
   * The list is returned from the innermost block, and every other exit, through the nested ifs or
   * the early returns, yields null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  ITermFactory termFactory = context.getFactory();
  // Locals collect the converted strings in the order they are placed into the list, for example
  // nameString1 at index 7 and fieldString4 at index 31.
  IStrategoTerm prefix = null;
  IStrategoTerm nameString1 = null;
  IStrategoTerm typeString1 = null;
  IStrategoTerm nameString2 = null;
  IStrategoTerm tableString = null;
  IStrategoTerm nameString3 = null;
  IStrategoTerm typeString2 = null;
  IStrategoTerm fieldString1 = null;
  IStrategoTerm fieldString2 = null;
  IStrategoTerm nameString4 = null;
  IStrategoTerm typeString3 = null;
  IStrategoTerm fieldString3 = null;
  IStrategoTerm columnString = null;
  IStrategoTerm fieldString4 = null;
  // Without a bound field source nothing is computed and the method falls through to the final
  // null return.
  if(fieldSource.value!=null)
  {
  term = fieldSource.value;
  IStrategoTerm fieldInput0 = term;
  // convert to a string: concat-strings, is-string, int-to-string, real-to-string, else report the failure
  term = concat_strings_0_0.instance.invoke(context, fieldInput0);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, fieldInput0);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, fieldInput0);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, fieldInput0);
  if(term==null)
  {
  // Reached only when all four conversions return null. The primitive fetches the current stack
  // frame names so the failure report can name where the conversion was attempted.
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", fieldInput0, Term.NO_STRATEGIES, Term.NO_TERMS);
  // An absent, non-list or empty frame list ends the strategy with failure instead of a report.
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  // The tail drops the head frame before reporting. If report_failure returns a term, that term
  // stands in as the converted string for the rest of the chain.
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, fieldInput0);
  if(term==null)
    return null;
  }
  }
  }
  }
  // Bind-or-match: on a first call keyValue is unbound and takes the string. If an earlier run
  // bound it to term A and this string is A or matches it, the call continues; any other term
  // returns null.
  if(keyValue.value==null)
    keyValue.value=term;
  else if(keyValue.value!=term && !keyValue.value.match(term))
    return null;
  // Binds the search constant used by every string_replace call in this method, so keyFrom must
  // agree with editor_2.const6 if it was already set.
  term = editor_2.const6;
  if(keyFrom.value==null)
    keyFrom.value=term;
  else if(keyFrom.value!=term && !keyFrom.value.match(term))
    return null;
  // keyValue is always non-null here, because the lines above either bound it or returned, so this
  // guard never skips.
  if(keyValue.value!=null)
  {
  term = keyValue.value;
  if(keyInput.value==null)
    keyInput.value=term;
  else if(keyInput.value!=term && !keyInput.value.match(term))
    return null;
  // The key gets its own replacement target, editor_2.const168, which no other string in this
  // fragment uses.
  term = editor_2.const168;
  if(keyTo.value==null)
    keyTo.value=term;
  else if(keyTo.value!=term && !keyTo.value.match(term))
    return null;
  if(keyInput.value!=null)
  {
  // Replaces editor_2.const6 with editor_2.const168 in the field string. A null result means
  // string_replace failed, and the method falls through to null.
  term = string_replace_0_2.instance.invoke(context, keyInput.value, keyFrom.value, keyTo.value);
  if(term!=null)
  {
  // keyResult also follows bind-or-match, so a value bound before the call must equal the replaced
  // key.
  if(keyResult.value==null)
    keyResult.value=term;
  else if(keyResult.value!=term && !keyResult.value.match(term))
    return null;
  if(prefixSource.value!=null)
  {
  term = prefixSource.value;
  // Captured once and reused as the value term is reset to after each later step. Every later
  // assignment to term from prefix is replaced by the next source value before it is read.
  prefix = prefixSource.value;
  if(nameSource.value!=null)
  {
  term = nameSource.value;
  IStrategoTerm nameInput1 = term;
  term = concat_strings_0_0.instance.invoke(context, nameInput1);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, nameInput1);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, nameInput1);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, nameInput1);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", nameInput1, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, nameInput1);
  if(term==null)
    return null;
  }
  }
  }
  }
  // First use of the name source. Its replacement target editor_2.const169 puts nameString1 at
  // list index 7.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const169);
  if(term!=null)
  {
  nameString1 = term;
  term = prefix;
  if(typeSource.value!=null)
  {
  term = typeSource.value;
  IStrategoTerm typeInput1 = term;
  term = concat_strings_0_0.instance.invoke(context, typeInput1);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, typeInput1);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, typeInput1);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, typeInput1);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeInput1, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, typeInput1);
  if(term==null)
    return null;
  }
  }
  }
  }
  // The type source is converted again on each use (three times in all) rather than cached. This
  // conversion replaces with editor_2.const29 and fills index 9.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const29);
  if(term!=null)
  {
  typeString1 = term;
  term = prefix;
  if(nameSource.value!=null)
  {
  term = nameSource.value;
  IStrategoTerm nameInput2 = term;
  term = concat_strings_0_0.instance.invoke(context, nameInput2);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, nameInput2);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, nameInput2);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, nameInput2);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", nameInput2, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, nameInput2);
  if(term==null)
    return null;
  }
  }
  }
  }
  // Second conversion of the name source, this time replacing with editor_2.const170, for index
  // 11.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const170);
  if(term!=null)
  {
  nameString2 = term;
  term = prefix;
  if(tableSource.value!=null)
  {
  term = tableSource.value;
  IStrategoTerm tableInput = term;
  term = concat_strings_0_0.instance.invoke(context, tableInput);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, tableInput);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, tableInput);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, tableInput);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableInput, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, tableInput);
  if(term==null)
    return null;
  }
  }
  }
  }
  // Only use of tableSource. Its replacement target editor_2.const171 is shared later by the
  // column string, and the result goes to index 13.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const171);
  if(term!=null)
  {
  tableString = term;
  term = prefix;
  if(nameSource.value!=null)
  {
  term = nameSource.value;
  IStrategoTerm nameInput3 = term;
  term = concat_strings_0_0.instance.invoke(context, nameInput3);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, nameInput3);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, nameInput3);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, nameInput3);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", nameInput3, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, nameInput3);
  if(term==null)
    return null;
  }
  }
  }
  }
  // Third conversion of the name source, replacing with editor_2.const172, which the last field
  // string reuses.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const172);
  if(term!=null)
  {
  nameString3 = term;
  term = prefix;
  if(typeSource.value!=null)
  {
  term = typeSource.value;
  IStrategoTerm typeInput2 = term;
  term = concat_strings_0_0.instance.invoke(context, typeInput2);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, typeInput2);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, typeInput2);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, typeInput2);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeInput2, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, typeInput2);
  if(term==null)
    return null;
  }
  }
  }
  }
  // Second type string, replaced with editor_2.const173, placed at index 17.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const173);
  if(term!=null)
  {
  typeString2 = term;
  term = prefix;
  if(fieldSource.value!=null)
  {
  term = fieldSource.value;
  IStrategoTerm fieldInput1 = term;
  term = concat_strings_0_0.instance.invoke(context, fieldInput1);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, fieldInput1);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, fieldInput1);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, fieldInput1);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", fieldInput1, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, fieldInput1);
  if(term==null)
    return null;
  }
  }
  }
  }
  // The field source, already converted for the key, is converted again here. This time the
  // replacement is editor_2.const174, for index 19.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const174);
  if(term!=null)
  {
  fieldString1 = term;
  term = prefix;
  if(fieldSource.value!=null)
  {
  term = fieldSource.value;
  IStrategoTerm fieldInput2 = term;
  term = concat_strings_0_0.instance.invoke(context, fieldInput2);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, fieldInput2);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, fieldInput2);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, fieldInput2);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", fieldInput2, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, fieldInput2);
  if(term==null)
    return null;
  }
  }
  }
  }
  // Another field conversion with replacement editor_2.const175, placed at index 21 right after a
  // second const182 separator.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const175);
  if(term!=null)
  {
  fieldString2 = term;
  term = prefix;
  if(nameSource.value!=null)
  {
  term = nameSource.value;
  IStrategoTerm nameInput4 = term;
  term = concat_strings_0_0.instance.invoke(context, nameInput4);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, nameInput4);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, nameInput4);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, nameInput4);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", nameInput4, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, nameInput4);
  if(term==null)
    return null;
  }
  }
  }
  }
  // Fourth and last name string, replaced with editor_2.const176, placed at index 23.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const176);
  if(term!=null)
  {
  nameString4 = term;
  term = prefix;
  if(typeSource.value!=null)
  {
  term = typeSource.value;
  IStrategoTerm typeInput3 = term;
  term = concat_strings_0_0.instance.invoke(context, typeInput3);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, typeInput3);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, typeInput3);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, typeInput3);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeInput3, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, typeInput3);
  if(term==null)
    return null;
  }
  }
  }
  }
  // Replaces with editor_2.const29 like the first type string, so typeString1 and typeString3 come
  // out equal for the same type source.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const29);
  if(term!=null)
  {
  typeString3 = term;
  term = prefix;
  if(fieldSource.value!=null)
  {
  term = fieldSource.value;
  IStrategoTerm fieldInput3 = term;
  term = concat_strings_0_0.instance.invoke(context, fieldInput3);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, fieldInput3);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, fieldInput3);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, fieldInput3);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", fieldInput3, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, fieldInput3);
  if(term==null)
    return null;
  }
  }
  }
  }
  // Reuses editor_2.const170, the target of nameString2, but applies it to the field source for
  // index 27.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const170);
  if(term!=null)
  {
  fieldString3 = term;
  term = prefix;
  if(columnSource.value!=null)
  {
  // Only use of columnSource. Like tableString it replaces with editor_2.const171, and the result
  // is placed at index 29.
  term = columnSource.value;
  IStrategoTerm columnInput = term;
  term = concat_strings_0_0.instance.invoke(context, columnInput);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, columnInput);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, columnInput);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, columnInput);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnInput, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, columnInput);
  if(term==null)
    return null;
  }
  }
  }
  }
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const171);
  if(term!=null)
  {
  columnString = term;
  term = prefix;
  if(fieldSource.value!=null)
  {
  term = fieldSource.value;
  IStrategoTerm fieldInput4 = term;
  term = concat_strings_0_0.instance.invoke(context, fieldInput4);
  if(term==null)
  {
  term = is_string_0_0.instance.invoke(context, fieldInput4);
  if(term==null)
  {
  term = int_to_string_0_0.instance.invoke(context, fieldInput4);
  if(term==null)
  {
  term = real_to_string_0_0.instance.invoke(context, fieldInput4);
  if(term==null)
  {
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", fieldInput4, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term==null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const167, fieldInput4);
  if(term==null)
    return null;
  }
  }
  }
  }
  // Last conversion. It reuses editor_2.const172 from nameString3 on the field source, and its
  // result becomes the final element before the constant tail.
  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const172);
  if(term!=null)
  {
  fieldString4 = term;
  term = prefix;
  // headResult and midResult are never bound in this fragment, so both must have been bound by the
  // caller. keyResult is already known to be non-null from the bind above.
  if(headResult.value!=null && midResult.value!=null && keyResult.value!=null)
  {
  // Puts a separator constant before each computed value: const187, headResult, const183,
  // midResult, ... const177, fieldString4. That is 16 constants and 16 values, 32 cons cells in
  // all, ending in editor_2.constCons7. Several separators repeat, for example const183 at indexes
  // 2 and 18 and const178 at 12 and 28, so the pairs must be kept in this order when editing.
  term = termFactory.makeListCons(editor_2.const187,
    termFactory.makeListCons(headResult.value,
    termFactory.makeListCons(editor_2.const183,
    termFactory.makeListCons(midResult.value,
    termFactory.makeListCons(editor_2.const182,
    termFactory.makeListCons(keyResult.value,
    termFactory.makeListCons(editor_2.const181,
    termFactory.makeListCons(nameString1,
    termFactory.makeListCons(editor_2.const186,
    termFactory.makeListCons(typeString1,
    termFactory.makeListCons(editor_2.const179,
    termFactory.makeListCons(nameString2,
    termFactory.makeListCons(editor_2.const178,
    termFactory.makeListCons(tableString,
    termFactory.makeListCons(editor_2.const185,
    termFactory.makeListCons(nameString3,
    termFactory.makeListCons(editor_2.const184,
    termFactory.makeListCons(typeString2,
    termFactory.makeListCons(editor_2.const183,
    termFactory.makeListCons(fieldString1,
    termFactory.makeListCons(editor_2.const182,
    termFactory.makeListCons(fieldString2,
    termFactory.makeListCons(editor_2.const181,
    termFactory.makeListCons(nameString4,
    termFactory.makeListCons(editor_2.const180,
    termFactory.makeListCons(typeString3,
    termFactory.makeListCons(editor_2.const179,
    termFactory.makeListCons(fieldString3,
    termFactory.makeListCons(editor_2.const178,
    termFactory.makeListCons(columnString,
    termFactory.makeListCons(editor_2.const177,
    termFactory.makeListCons(fieldString4,
    (IStrategoList) editor_2.constCons7))))))))))))))))))))))))))))))));
  // The only successful exit. All bindings made to the shared fields above remain in place for the
  // caller.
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
  // Reached when any guarded step fails. keyValue, keyFrom, keyInput, keyTo or keyResult may
  // already have been bound before the failure, and they are not reset here.
  return null;
  }
}
