/*
 * Rewrites a Transformation term into a generated SQL string by trying a fixed series of rules in
 * order. Each rule is guarded by the term's constructor shape and by lookups made against the
 * value held in k_675. A rule that fails restores the input term before the next rule is tried.
 * When no rule produces a result, the term goes to mmt2sql_0_1_fragment_3, which is given the same
 * k_675 reference. Every value that goes into a string is first turned into text by one fixed
 * conversion chain, and then passed through string_replace_0_2 with const6 as the pattern.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * One case group of the mmt2sql_0_1 strategy. The order of the rule blocks inside invoke decides
 * which rule wins when more than one could match. Examples are the two Index rules, which differ
 * only in Index_1 versus Index_0, and the three rules that return const2.
 */
final class mmt2sql_0_1_fragment_4 extends Strategy 
{ 
  /**
   * Shared reference whose value is passed as an argument to every lookup here, to the
   * rebuilt-term calls into mmt2sql_0_1 and to mmt2sql_0_1_fragment_3. The reference itself must
   * be non-null, because its value field is read without a guard. Most rules check the value for
   * null and fail without it, but the two Some-unwrapping rules pass it on unchecked.
   */
  TermReference k_675;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Kept so the later rules start again from the unmodified input. The first rule overwrites
    // term with lookup results before it may give up.
    IStrategoTerm originalTerm = term;
    IStrategoTerm leftNode = null;
    IStrategoTerm varName = null;
    IStrategoTerm varType = null;
    // parentRef and superTableRef are TermReferences rather than plain locals because the helper
    // strategies lifted902, SchemaComponentFirst and FrameNameMessage are handed the reference
    // objects and read their values later. Both start unbound on every call.
    TermReference parentRef = new TermReference();
    IStrategoTerm columnNames = null;
    IStrategoTerm filteredAtts = null;
    TermReference superTableRef = new TermReference();
    IStrategoTerm joinedAtts = null;
    IStrategoTerm firstClause = null;
    IStrategoTerm tableName = null;
    IStrategoTerm secondClause = null;
    IStrategoTerm matchedTerm = null;
    IStrategoTerm savedTerm = null;
    IStrategoTerm columnsText = null;
    IStrategoTerm currentTerm = null;
    IStrategoTerm columnList = null;
    IStrategoTerm columnsPattern = null;
    IStrategoTerm columnsRaw = null;
    IStrategoTerm columnsSource = null;
    IStrategoTerm firstText = null;
    IStrategoTerm keptTerm = null;
    IStrategoTerm firstPattern = null;
    IStrategoTerm firstRaw = null;
    IStrategoTerm firstSource = null;
    IStrategoTerm secondPattern = null;
    IStrategoTerm secondRaw = null;
    IStrategoTerm secondSource = null;
    // First rule: a Substitution of a declared type inside a Transformation. Any break out of this
    // block abandons the rule, and execution falls through to the restore of the input term below.
    substitutionBlock:
    {
      // The ternary guard lets non-application terms (strings, lists, ints) fail the match quietly
      // instead of failing the cast to IStrategoAppl. Every constructor test in this method
      // follows the same pattern.
      if((term.getTermType() == IStrategoTerm.APPL ? editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor() : false))
      {
        // leftNode is the Transformation's first subterm. It is used only as the key for the
        // parent-location lookup.
        leftNode = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if((change.getTermType() == IStrategoTerm.APPL ? editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor() : false))
        {
          IStrategoTerm declType = change.getSubterm(0);
          if((declType.getTermType() == IStrategoTerm.APPL ? editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor() : false))
          {
            IStrategoTerm declName = declType.getSubterm(0);
            if((declName.getTermType() == IStrategoTerm.APPL ? editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor() : false))
            {
              // varName is the raw subterm inside Name. It later keys the get$Type lookup that
              // finds the variable's type.
              varName = declName.getSubterm(0);
              // The matched Transformation is remembered so it can be restored once the parent
              // location has been checked and term holds that location instead.
              matchedTerm = term;
              if((k_675.value == null))
              {
                break substitutionBlock;
              }
              // Looks up the location enclosing the left side, using the k_675 value. If the
              // lookup returns null, the whole rule fails and the later rules are tried.
              term = get$Parent$Location_0_1.instance.invoke(context, k_675.value, leftNode);
              if((term == null))
              {
                break substitutionBlock;
              }
              // Binds parentRef to the parent location. When it is already bound, a different term
              // must match it structurally or the rule fails.
              if((parentRef.value == null))
              {
                parentRef.value = term;
              }
              else
              {
                if(parentRef.value != term)
                {
                  if(!(parentRef.value.match(term)))
                  {
                    break substitutionBlock;
                  }
                }
              }
              // The parent must be a Type application whose second subterm is None. For any other
              // shape, such as a Type with a non-None second subterm, this rule fails and the
              // later rules decide.
              if(!(term.getTermType() == IStrategoTerm.APPL ? editor_2._consType_3 == ((IStrategoAppl)term).getConstructor() : false))
              {
                break substitutionBlock;
              }
              IStrategoTerm superType = term.getSubterm(1);
              if(!(superType.getTermType() == IStrategoTerm.APPL ? editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor() : false))
              {
                break substitutionBlock;
              }
              // The shape checks are done. term goes back to the matched Transformation, and
              // savedTerm keeps it for after the lookup section.
              term = matchedTerm;
              savedTerm = matchedTerm;
              // beforeLookup is the term reported when any step of the lookup section fails. The
              // many locals declared after it hold the intermediate strings of that section.
              IStrategoTerm beforeLookup = term;
              IStrategoTerm attsTail = null;
              IStrategoTerm attsMapped = null;
              IStrategoTerm headerList = null;
              IStrategoTerm part1 = null;
              IStrategoTerm pattern1 = null;
              IStrategoTerm raw1 = null;
              IStrategoTerm source1 = null;
              IStrategoTerm part2 = null;
              IStrategoTerm pattern2 = null;
              IStrategoTerm raw2 = null;
              IStrategoTerm source2 = null;
              IStrategoTerm part3 = null;
              IStrategoTerm pattern3 = null;
              IStrategoTerm raw3 = null;
              IStrategoTerm source3 = null;
              IStrategoTerm pattern4 = null;
              IStrategoTerm raw4 = null;
              IStrategoTerm source4 = null;
              IStrategoTerm pattern5 = null;
              IStrategoTerm raw5 = null;
              IStrategoTerm source5 = null;
              // lookupDone is left on success, skipping the report. lookupFailed is left on the
              // first failing step, so control falls into the reporting code that follows its
              // block.
              lookupDone:
              {
                lookupFailed:
                {
                  if((k_675.value == null))
                  {
                    break lookupFailed;
                  }
                  // varType is the type bound to varName. Its ultimate super type later gives the
                  // second table name.
                  term = get$Type_0_1.instance.invoke(context, k_675.value, varName);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  varType = term;
                  if((parentRef.value == null))
                  {
                    break lookupFailed;
                  }
                  // tableName is the table name of the parent type. It is used for the fourth
                  // piece of the first clause and for the whole second clause.
                  term = table$Name_0_1.instance.invoke(context, parentRef.value, k_675.value);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  tableName = term;
                  // Walks varType up to its ultimate super type and takes that type's table name.
                  // This name becomes superTableRef and is used for the first piece of the first
                  // clause.
                  term = get$Ultimate$Super$Type_0_1.instance.invoke(context, varType, k_675.value);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  term = table$Name_0_1.instance.invoke(context, term, k_675.value);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  // Binding superTableRef here must come before FrameNameMessage is built below.
                  // That strategy reads the reference's value when the map runs.
                  if((superTableRef.value == null))
                  {
                    superTableRef.value = term;
                  }
                  else
                  {
                    if(superTableRef.value != term)
                    {
                      if(!(superTableRef.value.match(term)))
                      {
                        break lookupFailed;
                      }
                    }
                  }
                  if((parentRef.value == null))
                  {
                    break lookupFailed;
                  }
                  // Fetches the attribute list of the parent type. Every list built afterwards is
                  // derived from it.
                  term = type$Atts_0_0.instance.invoke(context, parentRef.value);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  // lifted902 receives the k_675 reference and parentRef itself, not their current
                  // values. It is used as the predicate for filter_1_0.
                  lifted902 attFilter = new lifted902();
                  attFilter.k_675 = k_675;
                  attFilter.a_470 = parentRef;
                  // filter_1_0 keeps each element for which the strategy succeeds and drops the
                  // rest. For example, with three attributes of which lifted902 accepts two,
                  // filteredAtts has two elements.
                  term = filter_1_0.instance.invoke(context, term, attFilter);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  filteredAtts = term;
                  // map_1_0 applies the strategy to each element and fails as a whole if any
                  // single element fails. One failing attribute therefore sends the rule to the
                  // failure report.
                  SchemaComponentFirst attMapper = new SchemaComponentFirst();
                  attMapper.schema = k_675;
                  attMapper.component = parentRef;
                  term = map_1_0.instance.invoke(context, term, attMapper);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  // The second map runs over the results of the first. FrameNameMessage gets only
                  // superTableRef, which is already bound at this point.
                  FrameNameMessage superTableMapper = new FrameNameMessage();
                  superTableMapper.message = superTableRef;
                  term = map_1_0.instance.invoke(context, term, superTableMapper);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  // columnNames is the input of the column list built after the lookup section. It
                  // is also the first null check that stops the rule if the lookups failed.
                  columnNames = term;
                  // Restarts from filteredAtts so that NameOf maps the same filtered list. As a
                  // result, columnNames and attsMapped have the same length and order.
                  term = filteredAtts;
                  NameOf columnMapper = new NameOf();
                  columnMapper.schema = k_675;
                  term = map_1_0.instance.invoke(context, term, columnMapper);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  attsMapped = term;
                  attsTail = term;
                  term = attsMapped;
                  // checkListTail yields null when the mapped result is not a list, in which case
                  // the rule fails here.
                  IStrategoList headerTail = Term.checkListTail(attsTail);
                  if((headerTail == null))
                  {
                    break lookupFailed;
                  }
                  // Prepends the three constants const82, const123 and const124. For example, with
                  // attsMapped [a, b], headerList is the five-element list const82, const123,
                  // const124, a, b.
                  term = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(editor_2.const123, termFactory.makeListCons(editor_2.const124, headerTail)));
                  headerList = term;
                  // The header list is passed with const61 to interleave_0_1. joinedAtts is the
                  // source of both the second and third pieces of the first clause.
                  term = interleave_0_1.instance.invoke(context, headerList, editor_2.const61);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  joinedAtts = term;
                  if((superTableRef.value == null))
                  {
                    break lookupFailed;
                  }
                  // superTableRef is bound at this point, because the rule would have left
                  // lookupFailed before reaching here otherwise. Its value feeds the first piece.
                  term = superTableRef.value;
                  // Turn the term into a string; if no conversion applies, report the failure with the caller frames
                  IStrategoTerm input1a = term;
                  // Tries concat_strings_0_0, then is_string_0_0, then int_to_string_0_0, then
                  // real_to_string_0_0. Each step restarts from the same input, so the first one
                  // that accepts the term decides the text.
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if((term == null))
                  {
                    term = input1a;
                    IStrategoTerm input1b = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if((term == null))
                    {
                      term = input1b;
                      IStrategoTerm input1c = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if((term == null))
                      {
                        term = input1c;
                        IStrategoTerm input1d = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if((term == null))
                        {
                          term = input1d;
                          IStrategoTerm failed1 = null;
                          IStrategoTerm frames1 = null;
                          IStrategoTerm callers1 = null;
                          failed1 = term;
                          // Takes the names of all stack frames. The list must be non-empty, and
                          // its tail drops the first frame name before the names and the
                          // unconvertible term are handed to report_failure_0_2 with const275.
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                          {
                            break lookupFailed;
                          }
                          frames1 = ((IStrategoList)term).tail();
                          callers1 = frames1;
                          // If report_failure_0_2 returns null, the rule fails. Otherwise its
                          // result takes the place of the converted text and goes on to the
                          // replacement step.
                          term = report_failure_0_2.instance.invoke(context, callers1, editor_2.const275, failed1);
                          if((term == null))
                          {
                            break lookupFailed;
                          }
                        }
                      }
                    }
                  }
                  // raw1 is the text form of the super type's table name. Every occurrence of
                  // const6 in it is replaced by const282 to give part1.
                  raw1 = term;
                  pattern1 = editor_2.const6;
                  source1 = raw1;
                  term = string_replace_0_2.instance.invoke(context, source1, pattern1, editor_2.const282);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  part1 = term;
                  // The same joinedAtts is converted again from the start. part2 replaces const6
                  // with const283.
                  term = joinedAtts;
                  IStrategoTerm input2a = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if((term == null))
                  {
                    term = input2a;
                    IStrategoTerm input2b = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if((term == null))
                    {
                      term = input2b;
                      IStrategoTerm input2c = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if((term == null))
                      {
                        term = input2c;
                        IStrategoTerm input2d = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if((term == null))
                        {
                          term = input2d;
                          IStrategoTerm failed2 = null;
                          IStrategoTerm frames2 = null;
                          IStrategoTerm callers2 = null;
                          failed2 = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                          {
                            break lookupFailed;
                          }
                          frames2 = ((IStrategoList)term).tail();
                          callers2 = frames2;
                          term = report_failure_0_2.instance.invoke(context, callers2, editor_2.const275, failed2);
                          if((term == null))
                          {
                            break lookupFailed;
                          }
                        }
                      }
                    }
                  }
                  raw2 = term;
                  pattern2 = editor_2.const6;
                  source2 = raw2;
                  term = string_replace_0_2.instance.invoke(context, source2, pattern2, editor_2.const283);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  part2 = term;
                  // A third conversion of joinedAtts. This one replaces const6 with const284 to
                  // give part3, so part2 and part3 differ only in the replacement constant.
                  term = joinedAtts;
                  IStrategoTerm input3a = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if((term == null))
                  {
                    term = input3a;
                    IStrategoTerm input3b = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if((term == null))
                    {
                      term = input3b;
                      IStrategoTerm input3c = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if((term == null))
                      {
                        term = input3c;
                        IStrategoTerm input3d = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if((term == null))
                        {
                          term = input3d;
                          IStrategoTerm failed3 = null;
                          IStrategoTerm frames3 = null;
                          IStrategoTerm callers3 = null;
                          failed3 = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                          {
                            break lookupFailed;
                          }
                          frames3 = ((IStrategoList)term).tail();
                          callers3 = frames3;
                          term = report_failure_0_2.instance.invoke(context, callers3, editor_2.const275, failed3);
                          if((term == null))
                          {
                            break lookupFailed;
                          }
                        }
                      }
                    }
                  }
                  raw3 = term;
                  pattern3 = editor_2.const6;
                  source3 = raw3;
                  term = string_replace_0_2.instance.invoke(context, source3, pattern3, editor_2.const284);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  part3 = term;
                  // The parent's table name is converted. Its const6 occurrences are replaced by
                  // const285 to give the fourth piece.
                  term = tableName;
                  IStrategoTerm input4a = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if((term == null))
                  {
                    term = input4a;
                    IStrategoTerm input4b = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if((term == null))
                    {
                      term = input4b;
                      IStrategoTerm input4c = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if((term == null))
                      {
                        term = input4c;
                        IStrategoTerm input4d = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if((term == null))
                        {
                          term = input4d;
                          IStrategoTerm failed4 = null;
                          IStrategoTerm frames4 = null;
                          IStrategoTerm callers4 = null;
                          failed4 = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                          {
                            break lookupFailed;
                          }
                          frames4 = ((IStrategoList)term).tail();
                          callers4 = frames4;
                          term = report_failure_0_2.instance.invoke(context, callers4, editor_2.const275, failed4);
                          if((term == null))
                          {
                            break lookupFailed;
                          }
                        }
                      }
                    }
                  }
                  raw4 = term;
                  pattern4 = editor_2.const6;
                  source4 = raw4;
                  term = string_replace_0_2.instance.invoke(context, source4, pattern4, editor_2.const285);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  // Builds a list of nine strings plus the constCons19 tail, in this order:
                  // const288, part1, const287, part2, const286, part3, const129, then the fourth
                  // piece. This order fixes the text layout of firstClause.
                  term = termFactory.makeListCons(editor_2.const288, termFactory.makeListCons(part1, termFactory.makeListCons(editor_2.const287, termFactory.makeListCons(part2, termFactory.makeListCons(editor_2.const286, termFactory.makeListCons(part3, termFactory.makeListCons(editor_2.const129, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19))))))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  // Sets the annotations of the concatenated string to constNil0 before it is
                  // stored as firstClause.
                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                  firstClause = term;
                  // The parent's table name is converted a second time from the start. This time
                  // its const6 occurrences are replaced by const276 for the second clause.
                  term = tableName;
                  IStrategoTerm input5a = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if((term == null))
                  {
                    term = input5a;
                    IStrategoTerm input5b = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if((term == null))
                    {
                      term = input5b;
                      IStrategoTerm input5c = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if((term == null))
                      {
                        term = input5c;
                        IStrategoTerm input5d = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if((term == null))
                        {
                          term = input5d;
                          IStrategoTerm failed5 = null;
                          IStrategoTerm frames5 = null;
                          IStrategoTerm callers5 = null;
                          failed5 = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                          {
                            break lookupFailed;
                          }
                          frames5 = ((IStrategoList)term).tail();
                          callers5 = frames5;
                          term = report_failure_0_2.instance.invoke(context, callers5, editor_2.const275, failed5);
                          if((term == null))
                          {
                            break lookupFailed;
                          }
                        }
                      }
                    }
                  }
                  raw5 = term;
                  pattern5 = editor_2.const6;
                  source5 = raw5;
                  term = string_replace_0_2.instance.invoke(context, source5, pattern5, editor_2.const276);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  // secondClause is const289 followed by the replaced table name and the
                  // constCons19 tail, joined into one string.
                  term = termFactory.makeListCons(editor_2.const289, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if((term == null))
                  {
                    break lookupFailed;
                  }
                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                  secondClause = term;
                  // All lookups and both clauses succeeded, so the report below is skipped.
                  break lookupDone;
                }
                // The lookups failed: report the term together with the current stack frames
                term = beforeLookup;
                IStrategoTerm lookupInput = null;
                IStrategoTerm lookupFrames = null;
                IStrategoTerm lookupSubject = null;
                lookupInput = term;
                // Unlike the conversion chain, this path passes the full frame list unchecked to
                // report_with_failure_0_2, together with const274 and the term from before the
                // lookups.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if((term == null))
                {
                  break substitutionBlock;
                }
                lookupFrames = term;
                lookupSubject = lookupInput;
                // Even if the report returns a term, execution continues below with some of
                // columnNames, firstClause and secondClause unset. Their null checks then end the
                // rule. A rule whose lookups failed never produces a result here.
                term = report_with_failure_0_2.instance.invoke(context, lookupSubject, editor_2.const274, lookupFrames);
                if((term == null))
                {
                  break substitutionBlock;
                }
              }
              // Returns to the matched Transformation. currentTerm and keptTerm only carry it
              // between the steps below.
              term = savedTerm;
              currentTerm = term;
              // If the lookups stopped before columnNames was assigned, the rule ends here.
              if((columnNames == null))
              {
                break substitutionBlock;
              }
              columnList = columnNames;
              // The column list is passed with const6 to interleave_0_1 and concatenated into a
              // single string. The conversion chain then runs on that string.
              term = interleave_0_1.instance.invoke(context, columnList, editor_2.const6);
              if((term == null))
              {
                break substitutionBlock;
              }
              term = concat_strings_0_0.instance.invoke(context, term);
              if((term == null))
              {
                break substitutionBlock;
              }
              IStrategoTerm input6a = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if((term == null))
              {
                term = input6a;
                IStrategoTerm input6b = term;
                term = is_string_0_0.instance.invoke(context, term);
                if((term == null))
                {
                  term = input6b;
                  IStrategoTerm input6c = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if((term == null))
                  {
                    term = input6c;
                    IStrategoTerm input6d = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if((term == null))
                    {
                      term = input6d;
                      IStrategoTerm failed6 = null;
                      IStrategoTerm frames6 = null;
                      IStrategoTerm callers6 = null;
                      failed6 = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                      {
                        break substitutionBlock;
                      }
                      frames6 = ((IStrategoList)term).tail();
                      callers6 = frames6;
                      term = report_failure_0_2.instance.invoke(context, callers6, editor_2.const275, failed6);
                      if((term == null))
                      {
                        break substitutionBlock;
                      }
                    }
                  }
                }
              }
              // The joined column text goes through string_replace_0_2 with const6 as both pattern
              // and replacement.
              columnsRaw = term;
              columnsPattern = editor_2.const6;
              columnsSource = columnsRaw;
              term = string_replace_0_2.instance.invoke(context, columnsSource, columnsPattern, editor_2.const6);
              if((term == null))
              {
                break substitutionBlock;
              }
              columnsText = term;
              term = currentTerm;
              keptTerm = currentTerm;
              // If the lookups failed after columnNames but before the first clause was finished,
              // this check is what stops the rule.
              if((firstClause == null))
              {
                break substitutionBlock;
              }
              // firstClause already carries annotations set to constNil0. The chain turns it into
              // text before the replacement step.
              term = firstClause;
              IStrategoTerm input7a = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if((term == null))
              {
                term = input7a;
                IStrategoTerm input7b = term;
                term = is_string_0_0.instance.invoke(context, term);
                if((term == null))
                {
                  term = input7b;
                  IStrategoTerm input7c = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if((term == null))
                  {
                    term = input7c;
                    IStrategoTerm input7d = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if((term == null))
                    {
                      term = input7d;
                      IStrategoTerm failed7 = null;
                      IStrategoTerm frames7 = null;
                      IStrategoTerm callers7 = null;
                      failed7 = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                      {
                        break substitutionBlock;
                      }
                      frames7 = ((IStrategoList)term).tail();
                      callers7 = frames7;
                      term = report_failure_0_2.instance.invoke(context, callers7, editor_2.const275, failed7);
                      if((term == null))
                      {
                        break substitutionBlock;
                      }
                    }
                  }
                }
              }
              firstRaw = term;
              firstPattern = editor_2.const6;
              firstSource = firstRaw;
              term = string_replace_0_2.instance.invoke(context, firstSource, firstPattern, editor_2.const6);
              if((term == null))
              {
                break substitutionBlock;
              }
              firstText = term;
              term = keptTerm;
              // If the lookups failed while the second clause was being built, columnNames and
              // firstClause are set but secondClause is not, so the rule stops here.
              if((secondClause == null))
              {
                break substitutionBlock;
              }
              term = secondClause;
              IStrategoTerm input8a = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if((term == null))
              {
                term = input8a;
                IStrategoTerm input8b = term;
                term = is_string_0_0.instance.invoke(context, term);
                if((term == null))
                {
                  term = input8b;
                  IStrategoTerm input8c = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if((term == null))
                  {
                    term = input8c;
                    IStrategoTerm input8d = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if((term == null))
                    {
                      term = input8d;
                      IStrategoTerm failed8 = null;
                      IStrategoTerm frames8 = null;
                      IStrategoTerm callers8 = null;
                      failed8 = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                      {
                        break substitutionBlock;
                      }
                      frames8 = ((IStrategoList)term).tail();
                      callers8 = frames8;
                      term = report_failure_0_2.instance.invoke(context, callers8, editor_2.const275, failed8);
                      if((term == null))
                      {
                        break substitutionBlock;
                      }
                    }
                  }
                }
              }
              secondRaw = term;
              secondPattern = editor_2.const6;
              secondSource = secondRaw;
              term = string_replace_0_2.instance.invoke(context, secondSource, secondPattern, editor_2.const6);
              if((term == null))
              {
                break substitutionBlock;
              }
              // The rule's result is six strings joined in order: const2, the column text, const6,
              // the first clause text, const6, the second clause text, on a constNil0 tail.
              term = termFactory.makeListCons(editor_2.const2, termFactory.makeListCons(columnsText, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(firstText, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0))))));
              term = concat_strings_0_0.instance.invoke(context, term);
              // If the final concatenation fails, the rule falls out of every enclosing block and
              // the later rules get the input term.
              if((term != null))
              {
                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                return term;
              }
            }
          }
        }
      }
    }
    // The first rule did not produce a result. Every later rule starts from the input term.
    term = originalTerm;
    IStrategoTerm inputTerm = term;
    // The constructor is read once. A non-application input yields null here, fails every guard
    // below and goes straight to mmt2sql_0_1_fragment_3.
    IStrategoConstructor inputCons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    // Second rule: Substitution(Some(DeclType(Name(n)))). It drops the Some wrapper and runs
    // mmt2sql_0_1 again on the rebuilt term.
    if((inputCons == editor_2._consTransformation_3))
    {
      IStrategoTerm leftA = null;
      IStrategoTerm nameA = null;
      IStrategoTerm rightA = null;
      leftA = term.getSubterm(0);
      IStrategoTerm changeA = term.getSubterm(1);
      if((changeA.getTermType() == IStrategoTerm.APPL ? editor_2._consSubstitution_1 == ((IStrategoAppl)changeA).getConstructor() : false))
      {
        IStrategoTerm someA = changeA.getSubterm(0);
        if((someA.getTermType() == IStrategoTerm.APPL ? editor_2._consSome_1 == ((IStrategoAppl)someA).getConstructor() : false))
        {
          IStrategoTerm declA = someA.getSubterm(0);
          if((declA.getTermType() == IStrategoTerm.APPL ? editor_2._consDeclType_1 == ((IStrategoAppl)declA).getConstructor() : false))
          {
            IStrategoTerm nameTermA = declA.getSubterm(0);
            if((nameTermA.getTermType() == IStrategoTerm.APPL ? editor_2._consName_1 == ((IStrategoAppl)nameTermA).getConstructor() : false))
            {
              nameA = nameTermA.getSubterm(0);
              rightA = term.getSubterm(2);
              // The rebuilt Transformation keeps the left and right subterms unchanged. Only the
              // Substitution loses its Some layer, so the first rule can match the result in the
              // recursive call.
              term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{leftA, termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{nameA})})}), rightA});
              // The k_675 value is passed on even if it is null. If the recursive call returns
              // null, the term is restored and the next rule is tried.
              term = mmt2sql_0_1.instance.invoke(context, term, k_675.value);
              if((term != null))
              {
                return term;
              }
            }
          }
        }
      }
      term = inputTerm;
    }
    // Third rule: Substitution(Some(Name(n))) with no DeclType. It adds the DeclType wrapper while
    // dropping Some, so Substitution(Some(Name(x))) becomes Substitution(DeclType(Name(x))) before
    // recursing.
    if((inputCons == editor_2._consTransformation_3))
    {
      IStrategoTerm leftB = null;
      IStrategoTerm nameB = null;
      IStrategoTerm rightB = null;
      leftB = term.getSubterm(0);
      IStrategoTerm changeB = term.getSubterm(1);
      if((changeB.getTermType() == IStrategoTerm.APPL ? editor_2._consSubstitution_1 == ((IStrategoAppl)changeB).getConstructor() : false))
      {
        IStrategoTerm someB = changeB.getSubterm(0);
        if((someB.getTermType() == IStrategoTerm.APPL ? editor_2._consSome_1 == ((IStrategoAppl)someB).getConstructor() : false))
        {
          IStrategoTerm nameTermB = someB.getSubterm(0);
          if((nameTermB.getTermType() == IStrategoTerm.APPL ? editor_2._consName_1 == ((IStrategoAppl)nameTermB).getConstructor() : false))
          {
            nameB = nameTermB.getSubterm(0);
            rightB = term.getSubterm(2);
            term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{leftB, termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{nameB})})}), rightB});
            term = mmt2sql_0_1.instance.invoke(context, term, k_675.value);
            if((term != null))
            {
              return term;
            }
          }
        }
      }
      term = inputTerm;
    }
    // Fourth rule: an Addition of Att(Name(_), DeclType(Name(_)), anns). It succeeds only when the
    // attribute's const151 annotation is MinCard with the integer 0.
    if((inputCons == editor_2._consTransformation_3))
    {
      IStrategoTerm attAnns = null;
      IStrategoTerm annsArg = null;
      IStrategoTerm changeC = term.getSubterm(1);
      if((changeC.getTermType() == IStrategoTerm.APPL ? editor_2._consAddition_1 == ((IStrategoAppl)changeC).getConstructor() : false))
      {
        IStrategoTerm attC = changeC.getSubterm(0);
        if((attC.getTermType() == IStrategoTerm.APPL ? editor_2._consAtt_3 == ((IStrategoAppl)attC).getConstructor() : false))
        {
          IStrategoTerm attNameC = attC.getSubterm(0);
          if((attNameC.getTermType() == IStrategoTerm.APPL ? editor_2._consName_1 == ((IStrategoAppl)attNameC).getConstructor() : false))
          {
            IStrategoTerm declC = attC.getSubterm(1);
            if((declC.getTermType() == IStrategoTerm.APPL ? editor_2._consDeclType_1 == ((IStrategoAppl)declC).getConstructor() : false))
            {
              IStrategoTerm declNameC = declC.getSubterm(0);
              if((declNameC.getTermType() == IStrategoTerm.APPL ? editor_2._consName_1 == ((IStrategoAppl)declNameC).getConstructor() : false))
              {
                attAnns = attC.getSubterm(2);
                annsArg = attAnns;
                // get$Att$Ann_0_1 is applied to the attribute's annotation list with const151 as
                // its argument. A null result or a non-MinCard term leaves the rule.
                term = get$Att$Ann_0_1.instance.invoke(context, annsArg, editor_2.const151);
                if((term != null && (term.getTermType() == IStrategoTerm.APPL ? editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor() : false)))
                {
                  IStrategoTerm minCard = term.getSubterm(0);
                  // Only an IStrategoInt equal to 0 matches. MinCard(1), or a MinCard holding a
                  // string, falls through to the next rule.
                  if((minCard.getTermType() == IStrategoTerm.INT ? 0 == ((IStrategoInt)minCard).intValue() : false))
                  {
                    // const2 is the same constant that opens the first rule's output. It is
                    // returned as the whole result here.
                    term = editor_2.const2;
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = inputTerm;
    }
    // Fifth rule: any Addition whose payload is an Inverse application with two subterms yields
    // const2. No lookup is needed for this rule.
    if((inputCons == editor_2._consTransformation_3))
    {
      IStrategoTerm changeD = term.getSubterm(1);
      if((changeD.getTermType() == IStrategoTerm.APPL ? editor_2._consAddition_1 == ((IStrategoAppl)changeD).getConstructor() : false))
      {
        IStrategoTerm inverseD = changeD.getSubterm(0);
        if((inverseD.getTermType() == IStrategoTerm.APPL ? editor_2._consInverse_2 == ((IStrategoAppl)inverseD).getConstructor() : false))
        {
          term = editor_2.const2;
          return term;
        }
      }
      term = inputTerm;
    }
    // Sixth rule: a Removal whose left-side location, looked up with the k_675 value, is an
    // Inverse. A null k_675 value skips the lookup and fails the rule.
    if((inputCons == editor_2._consTransformation_3))
    {
      IStrategoTerm removedLeft = null;
      removedLeft = term.getSubterm(0);
      IStrategoTerm changeE = term.getSubterm(1);
      if((changeE.getTermType() == IStrategoTerm.APPL ? editor_2._consRemoval_0 == ((IStrategoAppl)changeE).getConstructor() : false) && k_675.value != null)
      {
        term = get$Location_0_1.instance.invoke(context, k_675.value, removedLeft);
        if((term != null && (term.getTermType() == IStrategoTerm.APPL ? editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor() : false)))
        {
          term = editor_2.const2;
          return term;
        }
      }
      term = inputTerm;
    }
    // Seventh rule: an Addition of Index with one argument. It builds a string from the owning
    // attribute's column name and the index value.
    if((inputCons == editor_2._consTransformation_3))
    {
      IStrategoTerm indexValue = null;
      IStrategoTerm indexLeft = null;
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm attAnnsF = null;
      IStrategoTerm columnName = null;
      IStrategoTerm indexMatched = null;
      IStrategoTerm indexSaved = null;
      IStrategoTerm columnText = null;
      IStrategoTerm columnPattern = null;
      IStrategoTerm columnRaw = null;
      IStrategoTerm columnSource = null;
      IStrategoTerm indexPattern = null;
      IStrategoTerm indexRaw = null;
      IStrategoTerm indexSource = null;
      indexLeft = term.getSubterm(0);
      IStrategoTerm changeF = term.getSubterm(1);
      indexBlock:
      {
        if(!(changeF.getTermType() == IStrategoTerm.APPL ? editor_2._consAddition_1 == ((IStrategoAppl)changeF).getConstructor() : false))
        {
          break indexBlock;
        }
        IStrategoTerm indexF = changeF.getSubterm(0);
        if(!(indexF.getTermType() == IStrategoTerm.APPL ? editor_2._consIndex_1 == ((IStrategoAppl)indexF).getConstructor() : false))
        {
          break indexBlock;
        }
        // indexValue is the Index argument. It is only turned into text, by make_string_0_0, near
        // the end of the rule.
        indexValue = indexF.getSubterm(0);
        indexMatched = term;
        if((k_675.value == null))
        {
          break indexBlock;
        }
        // The parent location of the left side must be an Att whose first subterm is a Name. Any
        // other parent fails the rule without a report.
        term = get$Parent$Location_0_1.instance.invoke(context, k_675.value, indexLeft);
        if(!(term != null && (term.getTermType() == IStrategoTerm.APPL ? editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() : false)))
        {
          break indexBlock;
        }
        IStrategoTerm attNameTermF = term.getSubterm(0);
        if(!(attNameTermF.getTermType() == IStrategoTerm.APPL ? editor_2._consName_1 == ((IStrategoAppl)attNameTermF).getConstructor() : false))
        {
          break indexBlock;
        }
        attName = attNameTermF.getSubterm(0);
        attType = term.getSubterm(1);
        attAnnsF = term.getSubterm(2);
        // term returns to the matched Transformation. That is also the term reported if the column
        // lookup below fails.
        term = indexMatched;
        indexSaved = indexMatched;
        IStrategoTerm beforeColumnLookup = term;
        IStrategoTerm sourceTypeName = null;
        IStrategoTerm grandParentCopy = null;
        columnLookup:
        {
          if((k_675.value != null))
          {
            // Takes the location three levels up from the left side. Its type name is attached to
            // the attribute before the column name is computed.
            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_675.value, indexLeft);
            if((term != null))
            {
              grandParent = term;
              grandParentCopy = term;
              term = type$Name_0_0.instance.invoke(context, grandParent);
              if((term != null))
              {
                sourceTypeName = term;
                term = grandParentCopy;
                // The annotations must be a list. The rebuilt Att is the same attribute with
                // SourceTypeName(typeName) prepended, so annotations [a] become
                // [SourceTypeName(t), a].
                IStrategoList attAnnsTail = Term.checkListTail(attAnnsF);
                if((attAnnsTail != null))
                {
                  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}), attType, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), attAnnsTail)});
                  // col$Name_0_1 gets the rebuilt attribute and the k_675 value. A null result
                  // falls through to the report below.
                  term = col$Name_0_1.instance.invoke(context, term, k_675.value);
                  if((term != null))
                  {
                    columnName = term;
                    break columnLookup;
                  }
                }
              }
            }
          }
          // Any failure in the column lookup reports the matched term with const274 and the full
          // frame list. The columnName null check after this block then ends the rule.
          term = beforeColumnLookup;
          IStrategoTerm columnInput = null;
          IStrategoTerm columnFrames = null;
          IStrategoTerm columnSubject = null;
          columnInput = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if((term == null))
          {
            break indexBlock;
          }
          columnFrames = term;
          columnSubject = columnInput;
          term = report_with_failure_0_2.instance.invoke(context, columnSubject, editor_2.const274, columnFrames);
          if((term == null))
          {
            break indexBlock;
          }
        }
        term = indexSaved;
        if((columnName == null))
        {
          break indexBlock;
        }
        term = columnName;
        IStrategoTerm input9a = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if((term == null))
        {
          term = input9a;
          IStrategoTerm input9b = term;
          term = is_string_0_0.instance.invoke(context, term);
          if((term == null))
          {
            term = input9b;
            IStrategoTerm input9c = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if((term == null))
            {
              term = input9c;
              IStrategoTerm input9d = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if((term == null))
              {
                term = input9d;
                IStrategoTerm failed9 = null;
                IStrategoTerm frames9 = null;
                IStrategoTerm callers9 = null;
                failed9 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                {
                  break indexBlock;
                }
                frames9 = ((IStrategoList)term).tail();
                callers9 = frames9;
                term = report_failure_0_2.instance.invoke(context, callers9, editor_2.const275, failed9);
                if((term == null))
                {
                  break indexBlock;
                }
              }
            }
          }
        }
        columnRaw = term;
        columnPattern = editor_2.const6;
        columnSource = columnRaw;
        // The column text has const6 replaced by const290.
        term = string_replace_0_2.instance.invoke(context, columnSource, columnPattern, editor_2.const290);
        if((term == null))
        {
          break indexBlock;
        }
        columnText = term;
        // make_string_0_0 turns the index value into a term. The conversion chain then makes it
        // text, and const6 is replaced by const291.
        term = make_string_0_0.instance.invoke(context, indexValue);
        if((term == null))
        {
          break indexBlock;
        }
        IStrategoTerm input10a = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if((term == null))
        {
          term = input10a;
          IStrategoTerm input10b = term;
          term = is_string_0_0.instance.invoke(context, term);
          if((term == null))
          {
            term = input10b;
            IStrategoTerm input10c = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if((term == null))
            {
              term = input10c;
              IStrategoTerm input10d = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if((term == null))
              {
                term = input10d;
                IStrategoTerm failed10 = null;
                IStrategoTerm frames10 = null;
                IStrategoTerm callers10 = null;
                failed10 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                {
                  break indexBlock;
                }
                frames10 = ((IStrategoList)term).tail();
                callers10 = frames10;
                term = report_failure_0_2.instance.invoke(context, callers10, editor_2.const275, failed10);
                if((term == null))
                {
                  break indexBlock;
                }
              }
            }
          }
        }
        indexRaw = term;
        indexPattern = editor_2.const6;
        indexSource = indexRaw;
        term = string_replace_0_2.instance.invoke(context, indexSource, indexPattern, editor_2.const291);
        if((term == null))
        {
          break indexBlock;
        }
        // The result is const293, the column text, const84 and the index text, on the constCons52
        // tail, concatenated and re-annotated with constNil0.
        term = termFactory.makeListCons(editor_2.const293, termFactory.makeListCons(columnText, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons52))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if((term != null))
        {
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          return term;
        }
      }
      term = inputTerm;
    }
    // Eighth rule: an Addition of Index with no arguments. It builds a string from the
    // grand-grand-parent's table name and the attribute's column name.
    if((inputCons == editor_2._consTransformation_3))
    {
      IStrategoTerm indexLeft2 = null;
      IStrategoTerm tableName2 = null;
      IStrategoTerm attName2 = null;
      IStrategoTerm attType2 = null;
      IStrategoTerm grandParent2 = null;
      IStrategoTerm attAnnsG = null;
      IStrategoTerm columnName2 = null;
      IStrategoTerm indexMatched2 = null;
      IStrategoTerm indexSaved2 = null;
      IStrategoTerm tableText = null;
      IStrategoTerm keptIndexTerm = null;
      IStrategoTerm tablePattern = null;
      IStrategoTerm tableRaw = null;
      IStrategoTerm tableSource = null;
      IStrategoTerm column2Pattern = null;
      IStrategoTerm column2Raw = null;
      IStrategoTerm column2Source = null;
      indexLeft2 = term.getSubterm(0);
      IStrategoTerm changeG = term.getSubterm(1);
      indexBlock2:
      {
        if(!(changeG.getTermType() == IStrategoTerm.APPL ? editor_2._consAddition_1 == ((IStrategoAppl)changeG).getConstructor() : false))
        {
          break indexBlock2;
        }
        IStrategoTerm indexG = changeG.getSubterm(0);
        if(!(indexG.getTermType() == IStrategoTerm.APPL ? editor_2._consIndex_0 == ((IStrategoAppl)indexG).getConstructor() : false))
        {
          break indexBlock2;
        }
        indexMatched2 = term;
        if((k_675.value == null))
        {
          break indexBlock2;
        }
        term = get$Parent$Location_0_1.instance.invoke(context, k_675.value, indexLeft2);
        if(!(term != null && (term.getTermType() == IStrategoTerm.APPL ? editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() : false)))
        {
          break indexBlock2;
        }
        IStrategoTerm attNameTermG = term.getSubterm(0);
        if(!(attNameTermG.getTermType() == IStrategoTerm.APPL ? editor_2._consName_1 == ((IStrategoAppl)attNameTermG).getConstructor() : false))
        {
          break indexBlock2;
        }
        attName2 = attNameTermG.getSubterm(0);
        attType2 = term.getSubterm(1);
        attAnnsG = term.getSubterm(2);
        term = indexMatched2;
        indexSaved2 = indexMatched2;
        IStrategoTerm beforeColumnLookup2 = term;
        IStrategoTerm sourceTypeName2 = null;
        IStrategoTerm tableNameCopy = null;
        columnLookup2:
        {
          if((k_675.value != null))
          {
            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_675.value, indexLeft2);
            if((term != null))
            {
              grandParent2 = term;
              // Here the table name of the grand-grand-parent is taken before its type name.
              // tableName2 can therefore be set even when a later step of the column lookup fails.
              term = table$Name_0_1.instance.invoke(context, term, k_675.value);
              if((term != null))
              {
                tableName2 = term;
                tableNameCopy = term;
                term = type$Name_0_0.instance.invoke(context, grandParent2);
                if((term != null))
                {
                  sourceTypeName2 = term;
                  term = tableNameCopy;
                  // As in the Index_1 rule, the attribute is rebuilt with SourceTypeName prepended
                  // to its annotation list before col$Name_0_1 runs.
                  IStrategoList attAnnsTail2 = Term.checkListTail(attAnnsG);
                  if((attAnnsTail2 != null))
                  {
                    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName2}), attType2, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName2}), attAnnsTail2)});
                    term = col$Name_0_1.instance.invoke(context, term, k_675.value);
                    if((term != null))
                    {
                      columnName2 = term;
                      break columnLookup2;
                    }
                  }
                }
              }
            }
          }
          // A failed column lookup is reported with const274. The rule then ends at the null
          // checks below, even if the report returns a term.
          term = beforeColumnLookup2;
          IStrategoTerm columnInput2 = null;
          IStrategoTerm columnFrames2 = null;
          IStrategoTerm columnSubject2 = null;
          columnInput2 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if((term == null))
          {
            break indexBlock2;
          }
          columnFrames2 = term;
          columnSubject2 = columnInput2;
          term = report_with_failure_0_2.instance.invoke(context, columnSubject2, editor_2.const274, columnFrames2);
          if((term == null))
          {
            break indexBlock2;
          }
        }
        term = indexSaved2;
        keptIndexTerm = term;
        // tableName2 may be set while columnName2 is not. In that case the later columnName2 check
        // is what stops the rule.
        if((tableName2 == null))
        {
          break indexBlock2;
        }
        term = tableName2;
        IStrategoTerm input11a = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if((term == null))
        {
          term = input11a;
          IStrategoTerm input11b = term;
          term = is_string_0_0.instance.invoke(context, term);
          if((term == null))
          {
            term = input11b;
            IStrategoTerm input11c = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if((term == null))
            {
              term = input11c;
              IStrategoTerm input11d = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if((term == null))
              {
                term = input11d;
                IStrategoTerm failed11 = null;
                IStrategoTerm frames11 = null;
                IStrategoTerm callers11 = null;
                failed11 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                {
                  break indexBlock2;
                }
                frames11 = ((IStrategoList)term).tail();
                callers11 = frames11;
                term = report_failure_0_2.instance.invoke(context, callers11, editor_2.const275, failed11);
                if((term == null))
                {
                  break indexBlock2;
                }
              }
            }
          }
        }
        tableRaw = term;
        tablePattern = editor_2.const6;
        tableSource = tableRaw;
        // The table text uses the same replacement constant, const282, as the super table piece of
        // the first rule.
        term = string_replace_0_2.instance.invoke(context, tableSource, tablePattern, editor_2.const282);
        if((term == null))
        {
          break indexBlock2;
        }
        tableText = term;
        term = keptIndexTerm;
        if((columnName2 == null))
        {
          break indexBlock2;
        }
        term = columnName2;
        IStrategoTerm input12a = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if((term == null))
        {
          term = input12a;
          IStrategoTerm input12b = term;
          term = is_string_0_0.instance.invoke(context, term);
          if((term == null))
          {
            term = input12b;
            IStrategoTerm input12c = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if((term == null))
            {
              term = input12c;
              IStrategoTerm input12d = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if((term == null))
              {
                term = input12d;
                IStrategoTerm failed12 = null;
                IStrategoTerm frames12 = null;
                IStrategoTerm callers12 = null;
                failed12 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if((term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                {
                  break indexBlock2;
                }
                frames12 = ((IStrategoList)term).tail();
                callers12 = frames12;
                term = report_failure_0_2.instance.invoke(context, callers12, editor_2.const275, failed12);
                if((term == null))
                {
                  break indexBlock2;
                }
              }
            }
          }
        }
        column2Raw = term;
        column2Pattern = editor_2.const6;
        column2Source = column2Raw;
        // The column text has const6 replaced by const294.
        term = string_replace_0_2.instance.invoke(context, column2Source, column2Pattern, editor_2.const294);
        if((term == null))
        {
          break indexBlock2;
        }
        // The result is const296, the table text, const295 and the column text, on the constCons14
        // tail, concatenated and re-annotated.
        term = termFactory.makeListCons(editor_2.const296, termFactory.makeListCons(tableText, termFactory.makeListCons(editor_2.const295, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons14))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if((term != null))
        {
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          return term;
        }
      }
      term = inputTerm;
    }
    // None of the rules here applied. The input term goes to mmt2sql_0_1_fragment_3, which
    // receives the same k_675 reference object as its location.
    mmt2sql_0_1_fragment_3 nextFragment = new mmt2sql_0_1_fragment_3();
    nextFragment.location = k_675;
    term = nextFragment.invoke(context, term);
    // A null from mmt2sql_0_1_fragment_3 is passed up as failure of the whole strategy.
    if((term == null))
    {
      return null;
    }
    return term;
  }
}
