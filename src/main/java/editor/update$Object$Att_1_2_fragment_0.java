/*
 * Tries up to four times, each time with the same steps, to return a tuple of a mapped attribute
 * list and the input term after an update. Each attempt reads the constructor and id of
 * objectTerm.value and builds three key strings from them and from attName.value. It then runs
 * updateStrategy on the input only as a test; if that succeeds, it builds a Delete term from the
 * key and passes it with the input to execute$Update_0_1. Finally it maps the get$Atts_0_1 result
 * with a lifted strategy that shares the key references. An attempt with no mapped list falls
 * through to the next one, which starts again from the original input; the last one returns null
 * instead.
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
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Callers set the three fields before calling invoke, which reads them but never assigns them, so
 * repeated calls see the same object, attribute name and test strategy.
 */
final class update$Object$Att_1_2_fragment_0 extends Strategy 
{ 
/**
 * Its value is the subject for the constructor, id and attribute lookups in every attempt; when
 * the value is null, each of those steps skips the lookup and takes its failure-report path.
 */
TermReference objectTerm;
/**
 * Its value is wrapped into the third key string and passed as the term argument of get$Atts_0_1;
 * a null value makes the key step of an attempt fall into its failure report.
 */
TermReference attName;
/**
 * Only whether this strategy succeeds matters: its result is thrown away and the unchanged input
 * goes on to execute$Update_0_1.
 */
Strategy updateStrategy;
 
/**
 * Returns a two-element tuple (mapped attributes, updated input) from the first attempt that
 * yields a mapped list, or null when the fourth attempt also yields none or a step aborts it.
 */
@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
// The factory builds the key lists, the Delete term and the result tuple in all four attempts.
ITermFactory termFactory = context.getFactory();
// Kept so the second attempt can restart from the caller's term even though term is reassigned
// throughout the first attempt.
IStrategoTerm original = term;
IStrategoTerm objectId1 = null;
IStrategoTerm constructorName1 = null;
// The three key references are created fresh for each attempt, so bindings from an abandoned
// attempt never leak into the next one, and the mapper later receives these same objects.
TermReference idString1 = new TermReference();
TermReference constructorString1 = new TermReference();
TermReference attString1 = new TermReference();
IStrategoTerm atts1 = null;
IStrategoTerm input1 = null;
IStrategoTerm afterConstructor1 = null;
IStrategoTerm afterId1 = null;
IStrategoTerm updated1 = null;
IStrategoTerm resultCopy1 = null;
IStrategoTerm result1 = null;
input1 = term;
// get_constructor_0_0 writes its result into term, so the input is saved here and put back after
// the lookup.
IStrategoTerm beforeConstructor1 = term;
Block1:
{
  // The constructor comes from objectTerm.value, not from the current term; the null check keeps
  // the lookup from running on an unset reference.
  if (objectTerm.value != null && (term = get_constructor_0_0.instance.invoke(context, objectTerm.value)) != null)
    {
    constructorName1 = term;
    }
  else
    {
    // Failure path: the current term is restored and handed to the failure reporter, and the
    // attempt only continues with constructorName1 still null if reporting returns a term.
    term = beforeConstructor1;
    lifted376 failure = new lifted376();
    failure.d_230 = new TermReference();
    // The reference was just created, so its value is null and this step always binds it to the
    // current term.
    if (failure.d_230.value == null)
      failure.d_230.value = term;
    else if (failure.d_230.value != term && !failure.d_230.value.match(term))
      break Block1;

    // The stack frame names returned by the runtime primitive become the subject of
    // report_failure_1_0, with the failure object as its strategy argument.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
      break Block1;

    // A null result abandons the whole attempt through break Block1; a non-null one lets the
    // attempt go on.
    term = report_failure_1_0.instance.invoke(context, term, failure);
    if (term == null)
      break Block1;
    }
  // Puts the input back, since the constructor lookup or the failure report replaced term.
  term = input1;
  afterConstructor1 = input1;
  IStrategoTerm beforeId1 = term;
  // Same lookup pattern as for the constructor, now for the id of objectTerm.value; on failure
  // objectId1 stays null.
  if (objectTerm.value != null && (term = get$Object$Id_0_0.instance.invoke(context, objectTerm.value)) != null)
    {
    objectId1 = term;
    }
  else
    {
    // The id failure path works like the constructor one, so a missing id is reported before the
    // key step also fails on it.
    term = beforeId1;
    lifted376 failure = new lifted376();
    failure.d_230 = new TermReference();
    if (failure.d_230.value == null)
      failure.d_230.value = term;
    else if (failure.d_230.value != term && !failure.d_230.value.match(term))
      break Block1;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
      break Block1;

    term = report_failure_1_0.instance.invoke(context, term, failure);
    if (term == null)
      break Block1;
    }
  // Both saved terms still equal the input: the attempt threads the caller's term unchanged up to
  // the update step.
  term = afterConstructor1;
  afterId1 = afterConstructor1;
  IStrategoTerm beforeKey1 = term;
  // Binds the id, constructor and attribute strings of the row key
  Block2:
    {
      Block3:
        {
          // Each nested test runs only if the one before it succeeded; any miss leaves Block3 and
          // reaches the failure report below, while full success leaves Block2 and skips it.
          if (objectId1 != null)
            {
            // The object id is turned into its string form before it is bound as the first part of
            // the key.
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId1);
            if (term != null)
              {
              if (idString1.value == null)
                idString1.value = term;
              else if (idString1.value != term && !idString1.value.match(term))
                break Block3;

              if (constructorName1 != null)
                {
                // Builds the list editor_2.const64, constructorName1, then the elements of
                // constCons15, and joins them into one string, so the constructor name ends up
                // between those fixed parts.
                term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(constructorName1, (IStrategoList) editor_2.constCons15));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                  {
                  if (constructorString1.value == null)
                    constructorString1.value = term;
                  else if (constructorString1.value != term && !constructorString1.value.match(term))
                    break Block3;

                  if (attName.value != null)
                    {
                    // The attribute name gets the same wrapping as the constructor name, giving
                    // the third key string.
                    term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(attName.value, (IStrategoList) editor_2.constCons15));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                      {
                      if (attString1.value == null)
                        {
                        // All three key strings are bound at this point, so control jumps past the
                        // key failure report.
                        attString1.value = term;
                        break Block2;
                        }
                      if (attString1.value == term || attString1.value.match(term))
                        break Block2;
                      }
                    }
                  }
                }
              }
            }
        }
      // Reached only when some part of the key could not be built; once reporting succeeds, the
      // attempt goes on with one or more key strings still null.
      term = beforeKey1;
      lifted376 failure = new lifted376();
      failure.d_230 = new TermReference();
      if (failure.d_230.value == null)
        failure.d_230.value = term;
      else if (failure.d_230.value != term && !failure.d_230.value.match(term))
        break Block1;

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        break Block1;

      term = report_failure_1_0.instance.invoke(context, term, failure);
      if (term == null)
        break Block1;
    }
  // The update test starts from the input again, not from the last key string left in term.
  term = afterId1;
  IStrategoTerm beforeUpdate1 = term;
  IStrategoTerm updateInput1 = null;
  updateInput1 = term;
  // Used purely as a condition: success leads to the Delete, failure skips it.
  term = updateStrategy.invoke(context, term);
  if (term == null)
    {
    // When the test fails, no Delete runs and the input itself becomes updated1.
    term = beforeUpdate1;
    }
  else
    {
    // Discards the strategy's output; the Delete is executed against the original input.
    term = updateInput1;
    IStrategoTerm updateTarget1 = null;
    updateTarget1 = term;
    // A key string left null by a reported key failure abandons the attempt here, but only on this
    // branch; when the test failed, the same missing key goes unnoticed.
    if (idString1.value == null || constructorString1.value == null || attString1.value == null)
      break Block1;

    // Delete([[id, constructor, attribute]])
    term = termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{termFactory.makeListCons(termFactory.makeListCons(idString1.value, termFactory.makeListCons(constructorString1.value, termFactory.makeListCons(attString1.value, (IStrategoList) editor_2.constNil0))), (IStrategoList) editor_2.constNil0)});
    // The input is the subject and the Delete term the argument; a failure abandons the attempt,
    // otherwise its result becomes updated1.
    term = execute$Update_0_1.instance.invoke(context, updateTarget1, term);
    if (term == null)
      break Block1;
    }
  // updated1 is either the execute$Update_0_1 result or, when the test failed, the unchanged
  // input; it becomes the second tuple element.
  updated1 = term;
  IStrategoTerm beforeAtts1 = term;
  Block4:
    {
      if (objectTerm.value != null)
        {
        // Attributes are read from objectTerm.value with attName.value as the term argument,
        // independent of the update result.
        term = get$Atts_0_1.instance.invoke(context, objectTerm.value, attName.value);
        if (term != null)
          {
          // The mapper receives the same reference objects, not copies of their values, so it sees
          // the key strings bound above.
          lifted378 mapper = new lifted378();
          mapper.j_229 = idString1;
          mapper.k_229 = constructorString1;
          mapper.l_229 = attString1;
          // map_1_0 applies the mapper to each element of the attribute list and fails if it fails
          // on any element.
          term = map_1_0.instance.invoke(context, term, mapper);
          if (term != null)
            {
            atts1 = term;
            break Block4;
            }
          }
        }
      // When the attributes are missing or mapping fails, the failure is reported; if reporting
      // succeeds, atts1 stays null and this attempt yields nothing.
      term = beforeAtts1;
      lifted376 failure = new lifted376();
      failure.d_230 = new TermReference();
      if (failure.d_230.value == null)
        failure.d_230.value = term;
      else if (failure.d_230.value != term && !failure.d_230.value.match(term))
        break Block1;

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        break Block1;

      term = report_failure_1_0.instance.invoke(context, term, failure);
      if (term == null)
        break Block1;
    }
  // result1 and resultCopy1 both end up holding updated1; term is set to it as well.
  term = updated1;
  result1 = updated1;
  resultCopy1 = term;
  term = result1;
  // Example: test fails, atts mapped to L, so the result is (L, input); test succeeds, so it is
  // (L, execute$Update_0_1 result). With atts1 null, Block1 ends normally.
  if (atts1 != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{atts1, resultCopy1});
    return term;
    }
}
// The second attempt restarts from the original input with fresh key references and repeats every
// step, including the update call; results of the first attempt are dropped.
term = original;
IStrategoTerm original2 = term;
IStrategoTerm objectId2 = null;
IStrategoTerm constructorName2 = null;
TermReference idString2 = new TermReference();
TermReference constructorString2 = new TermReference();
TermReference attString2 = new TermReference();
IStrategoTerm atts2 = null;
IStrategoTerm input2 = null;
IStrategoTerm afterConstructor2 = null;
IStrategoTerm afterId2 = null;
IStrategoTerm updated2 = null;
IStrategoTerm resultCopy2 = null;
IStrategoTerm result2 = null;
input2 = term;
IStrategoTerm beforeConstructor2 = term;
Block5:
{
  if (objectTerm.value != null && (term = get_constructor_0_0.instance.invoke(context, objectTerm.value)) != null)
    {
    constructorName2 = term;
    }
  else
    {
    term = beforeConstructor2;
    // The constructor and id steps of this attempt reuse lifted376 with d_230; any abandoned step
    // breaks to the end of Block5.
    lifted376 failure = new lifted376();
    failure.d_230 = new TermReference();
    if (failure.d_230.value == null)
      failure.d_230.value = term;
    else if (failure.d_230.value != term && !failure.d_230.value.match(term))
      break Block5;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
      break Block5;

    term = report_failure_1_0.instance.invoke(context, term, failure);
    if (term == null)
      break Block5;
    }
  term = input2;
  afterConstructor2 = input2;
  IStrategoTerm beforeId2 = term;
  if (objectTerm.value != null && (term = get$Object$Id_0_0.instance.invoke(context, objectTerm.value)) != null)
    {
    objectId2 = term;
    }
  else
    {
    term = beforeId2;
    lifted376 failure = new lifted376();
    failure.d_230 = new TermReference();
    if (failure.d_230.value == null)
      failure.d_230.value = term;
    else if (failure.d_230.value != term && !failure.d_230.value.match(term))
      break Block5;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
      break Block5;

    term = report_failure_1_0.instance.invoke(context, term, failure);
    if (term == null)
      break Block5;
    }
  term = afterConstructor2;
  afterId2 = afterConstructor2;
  IStrategoTerm beforeKey2 = term;
  Block6:
    {
      Block7:
        {
          if (objectId2 != null)
            {
            // Key construction matches the first attempt; only the bound references and labels
            // differ.
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId2);
            if (term != null)
              {
              if (idString2.value == null)
                idString2.value = term;
              else if (idString2.value != term && !idString2.value.match(term))
                break Block7;

              if (constructorName2 != null)
                {
                term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(constructorName2, (IStrategoList) editor_2.constCons15));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                  {
                  if (constructorString2.value == null)
                    constructorString2.value = term;
                  else if (constructorString2.value != term && !constructorString2.value.match(term))
                    break Block7;

                  if (attName.value != null)
                    {
                    term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(attName.value, (IStrategoList) editor_2.constCons15));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                      {
                      if (attString2.value == null)
                        {
                        attString2.value = term;
                        break Block6;
                        }
                      if (attString2.value == term || attString2.value.match(term))
                        break Block6;
                      }
                    }
                  }
                }
              }
            }
        }
      term = beforeKey2;
      // Unlike the first attempt, a key failure here is reported through lifted377, whose g_230
      // reference is bound to the input.
      lifted377 failure = new lifted377();
      failure.g_230 = new TermReference();
      if (failure.g_230.value == null)
        failure.g_230.value = term;
      else if (failure.g_230.value != term && !failure.g_230.value.match(term))
        break Block5;

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        break Block5;

      term = report_failure_1_0.instance.invoke(context, term, failure);
      if (term == null)
        break Block5;
    }
  term = afterId2;
  IStrategoTerm beforeUpdate2 = term;
  IStrategoTerm updateInput2 = null;
  updateInput2 = term;
  // Same test-only use of updateStrategy: its result is dropped and the input becomes the subject
  // of any Delete.
  term = updateStrategy.invoke(context, term);
  if (term == null)
    {
    term = beforeUpdate2;
    }
  else
    {
    term = updateInput2;
    IStrategoTerm updateTarget2 = null;
    updateTarget2 = term;
    if (idString2.value == null || constructorString2.value == null || attString2.value == null)
      break Block5;

    // The Delete argument is a one-element list whose only element is the three-string key of this
    // attempt.
    term = termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{termFactory.makeListCons(termFactory.makeListCons(idString2.value, termFactory.makeListCons(constructorString2.value, termFactory.makeListCons(attString2.value, (IStrategoList) editor_2.constNil0))), (IStrategoList) editor_2.constNil0)});
    term = execute$Update_0_1.instance.invoke(context, updateTarget2, term);
    if (term == null)
      break Block5;
    }
  updated2 = term;
  IStrategoTerm beforeAtts2 = term;
  Block8:
    {
      if (objectTerm.value != null)
        {
        term = get$Atts_0_1.instance.invoke(context, objectTerm.value, attName.value);
        if (term != null)
          {
          // The mapper is again a lifted378 instance, sharing this attempt's three key references.
          lifted378 mapper = new lifted378();
          mapper.j_229 = idString2;
          mapper.k_229 = constructorString2;
          mapper.l_229 = attString2;
          term = map_1_0.instance.invoke(context, term, mapper);
          if (term != null)
            {
            atts2 = term;
            break Block8;
            }
          }
        }
      term = beforeAtts2;
      // A failed attribute read or mapping in this attempt is reported through lifted380 with its
      // j_230 reference.
      lifted380 failure = new lifted380();
      failure.j_230 = new TermReference();
      if (failure.j_230.value == null)
        failure.j_230.value = term;
      else if (failure.j_230.value != term && !failure.j_230.value.match(term))
        break Block5;

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        break Block5;

      term = report_failure_1_0.instance.invoke(context, term, failure);
      if (term == null)
        break Block5;
    }
  term = updated2;
  result2 = updated2;
  resultCopy2 = term;
  term = result2;
  // Only a mapped list ends the method here; otherwise control moves to the third attempt.
  if (atts2 != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{atts2, resultCopy2});
    return term;
    }
}
// original2 holds the same term as original, so the third attempt also starts from the caller's
// input.
term = original2;
IStrategoTerm original3 = term;
IStrategoTerm objectId3 = null;
IStrategoTerm constructorName3 = null;
TermReference idString3 = new TermReference();
TermReference constructorString3 = new TermReference();
TermReference attString3 = new TermReference();
IStrategoTerm atts3 = null;
IStrategoTerm input3 = null;
IStrategoTerm afterConstructor3 = null;
IStrategoTerm afterId3 = null;
IStrategoTerm updated3 = null;
IStrategoTerm resultCopy3 = null;
IStrategoTerm result3 = null;
input3 = term;
IStrategoTerm beforeConstructor3 = term;
Block9:
{
  if (objectTerm.value != null && (term = get_constructor_0_0.instance.invoke(context, objectTerm.value)) != null)
    {
    constructorName3 = term;
    }
  else
    {
    term = beforeConstructor3;
    // From here on each step of the third attempt uses its own failure class: lifted381 (n_227)
    // for the constructor.
    lifted381 failure = new lifted381();
    failure.n_227 = new TermReference();
    if (failure.n_227.value == null)
      failure.n_227.value = term;
    else if (failure.n_227.value != term && !failure.n_227.value.match(term))
      break Block9;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
      break Block9;

    term = report_failure_1_0.instance.invoke(context, term, failure);
    if (term == null)
      break Block9;
    }
  term = input3;
  afterConstructor3 = input3;
  IStrategoTerm beforeId3 = term;
  if (objectTerm.value != null && (term = get$Object$Id_0_0.instance.invoke(context, objectTerm.value)) != null)
    {
    objectId3 = term;
    }
  else
    {
    term = beforeId3;
    // lifted383 with p_227 reports a missing id in this attempt.
    lifted383 failure = new lifted383();
    failure.p_227 = new TermReference();
    if (failure.p_227.value == null)
      failure.p_227.value = term;
    else if (failure.p_227.value != term && !failure.p_227.value.match(term))
      break Block9;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
      break Block9;

    term = report_failure_1_0.instance.invoke(context, term, failure);
    if (term == null)
      break Block9;
    }
  term = afterConstructor3;
  afterId3 = afterConstructor3;
  IStrategoTerm beforeKey3 = term;
  Block10:
    {
      Block11:
        {
          if (objectId3 != null)
            {
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId3);
            if (term != null)
              {
              if (idString3.value == null)
                idString3.value = term;
              else if (idString3.value != term && !idString3.value.match(term))
                break Block11;

              if (constructorName3 != null)
                {
                term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(constructorName3, (IStrategoList) editor_2.constCons15));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                  {
                  if (constructorString3.value == null)
                    constructorString3.value = term;
                  else if (constructorString3.value != term && !constructorString3.value.match(term))
                    break Block11;

                  if (attName.value != null)
                    {
                    term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(attName.value, (IStrategoList) editor_2.constCons15));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                      {
                      if (attString3.value == null)
                        {
                        attString3.value = term;
                        break Block10;
                        }
                      if (attString3.value == term || attString3.value.match(term))
                        break Block10;
                      }
                    }
                  }
                }
              }
            }
        }
      term = beforeKey3;
      // lifted384 with r_227 reports an incomplete key in this attempt.
      lifted384 failure = new lifted384();
      failure.r_227 = new TermReference();
      if (failure.r_227.value == null)
        failure.r_227.value = term;
      else if (failure.r_227.value != term && !failure.r_227.value.match(term))
        break Block9;

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        break Block9;

      term = report_failure_1_0.instance.invoke(context, term, failure);
      if (term == null)
        break Block9;
    }
  term = afterId3;
  IStrategoTerm beforeUpdate3 = term;
  IStrategoTerm updateInput3 = null;
  updateInput3 = term;
  term = updateStrategy.invoke(context, term);
  if (term == null)
    {
    term = beforeUpdate3;
    }
  else
    {
    term = updateInput3;
    IStrategoTerm updateTarget3 = null;
    updateTarget3 = term;
    // The same key completeness check as before guards the Delete.
    if (idString3.value == null || constructorString3.value == null || attString3.value == null)
      break Block9;

    term = termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{termFactory.makeListCons(termFactory.makeListCons(idString3.value, termFactory.makeListCons(constructorString3.value, termFactory.makeListCons(attString3.value, (IStrategoList) editor_2.constNil0))), (IStrategoList) editor_2.constNil0)});
    term = execute$Update_0_1.instance.invoke(context, updateTarget3, term);
    if (term == null)
      break Block9;
    }
  updated3 = term;
  IStrategoTerm beforeAtts3 = term;
  Block12:
    {
      if (objectTerm.value != null)
        {
        term = get$Atts_0_1.instance.invoke(context, objectTerm.value, attName.value);
        if (term != null)
          {
          // This attempt maps with lifted422, which takes the key references through its h_227,
          // i_227 and j_227 fields.
          lifted422 mapper = new lifted422();
          mapper.h_227 = idString3;
          mapper.i_227 = constructorString3;
          mapper.j_227 = attString3;
          term = map_1_0.instance.invoke(context, term, mapper);
          if (term != null)
            {
            atts3 = term;
            break Block12;
            }
          }
        }
      term = beforeAtts3;
      // A failed attribute step here goes through lifted423 with its u_227 reference.
      lifted423 failure = new lifted423();
      failure.u_227 = new TermReference();
      if (failure.u_227.value == null)
        failure.u_227.value = term;
      else if (failure.u_227.value != term && !failure.u_227.value.match(term))
        break Block9;

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
        break Block9;

      term = report_failure_1_0.instance.invoke(context, term, failure);
      if (term == null)
        break Block9;
    }
  term = updated3;
  result3 = updated3;
  resultCopy3 = term;
  term = result3;
  // Without a mapped list the third attempt ends and control moves to the final attempt.
  if (atts3 != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{atts3, resultCopy3});
    return term;
    }
}
// The final attempt has no surrounding block: every point where earlier attempts broke out now
// returns null from invoke.
term = original3;
IStrategoTerm objectId4 = null;
IStrategoTerm constructorName4 = null;
TermReference idString4 = new TermReference();
TermReference constructorString4 = new TermReference();
TermReference attString4 = new TermReference();
IStrategoTerm atts4 = null;
IStrategoTerm input4 = null;
IStrategoTerm afterConstructor4 = null;
IStrategoTerm afterId4 = null;
IStrategoTerm updated4 = null;
IStrategoTerm resultCopy4 = null;
IStrategoTerm result4 = null;
input4 = term;
IStrategoTerm beforeConstructor4 = term;
if (objectTerm.value != null && (term = get_constructor_0_0.instance.invoke(context, objectTerm.value)) != null)
  {
  constructorName4 = term;
  }
else
  {
  term = beforeConstructor4;
  // lifted424 with x_225 reports a missing constructor; a null from reporting ends the method.
  lifted424 failure = new lifted424();
  failure.x_225 = new TermReference();
  if (failure.x_225.value == null)
    failure.x_225.value = term;
  else if (failure.x_225.value != term && !failure.x_225.value.match(term))
    return null;

  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
  if (term == null)
    return null;

  term = report_failure_1_0.instance.invoke(context, term, failure);
  if (term == null)
    return null;
  }
term = input4;
afterConstructor4 = input4;
IStrategoTerm beforeId4 = term;
if (objectTerm.value != null && (term = get$Object$Id_0_0.instance.invoke(context, objectTerm.value)) != null)
  {
  objectId4 = term;
  }
else
  {
  term = beforeId4;
  // lifted425 with z_225 reports a missing id in this attempt.
  lifted425 failure = new lifted425();
  failure.z_225 = new TermReference();
  if (failure.z_225.value == null)
    failure.z_225.value = term;
  else if (failure.z_225.value != term && !failure.z_225.value.match(term))
    return null;

  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
  if (term == null)
    return null;

  term = report_failure_1_0.instance.invoke(context, term, failure);
  if (term == null)
    return null;
  }
term = afterConstructor4;
afterId4 = afterConstructor4;
IStrategoTerm beforeKey4 = term;
Block13:
  {
    Block14:
      {
        if (objectId4 != null)
          {
          term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId4);
          if (term != null)
            {
            if (idString4.value == null)
              idString4.value = term;
            else if (idString4.value != term && !idString4.value.match(term))
              break Block14;

            if (constructorName4 != null)
              {
              term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(constructorName4, (IStrategoList) editor_2.constCons15));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
                {
                if (constructorString4.value == null)
                  constructorString4.value = term;
                else if (constructorString4.value != term && !constructorString4.value.match(term))
                  break Block14;

                if (attName.value != null)
                  {
                  term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(attName.value, (IStrategoList) editor_2.constCons15));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                    {
                    if (attString4.value == null)
                      {
                      attString4.value = term;
                      break Block13;
                      }
                    if (attString4.value == term || attString4.value.match(term))
                      break Block13;
                    }
                  }
                }
              }
            }
          }
      }
    term = beforeKey4;
    // lifted426 with b_226 reports an incomplete key; reporting returning a term lets the attempt
    // go on with null key strings.
    lifted426 failure = new lifted426();
    failure.b_226 = new TermReference();
    if (failure.b_226.value == null)
      failure.b_226.value = term;
    else if (failure.b_226.value != term && !failure.b_226.value.match(term))
      return null;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
      return null;

    term = report_failure_1_0.instance.invoke(context, term, failure);
    if (term == null)
      return null;
  }
term = afterId4;
IStrategoTerm beforeUpdate4 = term;
IStrategoTerm updateInput4 = null;
updateInput4 = term;
// Same test as in the other attempts: success leads to the Delete on the input, failure keeps the
// input as updated4.
term = updateStrategy.invoke(context, term);
if (term == null)
  {
  term = beforeUpdate4;
  }
else
  {
  term = updateInput4;
  IStrategoTerm updateTarget4 = null;
  updateTarget4 = term;
  // Any null key string on the success branch now ends the method with null.
  if (idString4.value == null || constructorString4.value == null || attString4.value == null)
    return null;

  term = termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{termFactory.makeListCons(termFactory.makeListCons(idString4.value, termFactory.makeListCons(constructorString4.value, termFactory.makeListCons(attString4.value, (IStrategoList) editor_2.constNil0))), (IStrategoList) editor_2.constNil0)});
  // A failed update call also makes invoke return null.
  term = execute$Update_0_1.instance.invoke(context, updateTarget4, term);
  if (term == null)
    return null;
  }
updated4 = term;
IStrategoTerm beforeAtts4 = term;
Block15:
  {
    if (objectTerm.value != null)
      {
      term = get$Atts_0_1.instance.invoke(context, objectTerm.value, attName.value);
      if (term != null)
        {
        // The last attempt maps with lifted427, passing the key references through r_225, s_225
        // and t_225.
        lifted427 mapper = new lifted427();
        mapper.r_225 = idString4;
        mapper.s_225 = constructorString4;
        mapper.t_225 = attString4;
        term = map_1_0.instance.invoke(context, term, mapper);
        if (term != null)
          {
          atts4 = term;
          break Block15;
          }
        }
      }
    term = beforeAtts4;
    // lifted428 with e_226 reports a failed attribute step; if reporting succeeds, atts4 stays
    // null.
    lifted428 failure = new lifted428();
    failure.e_226 = new TermReference();
    if (failure.e_226.value == null)
      failure.e_226.value = term;
    else if (failure.e_226.value != term && !failure.e_226.value.match(term))
      return null;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
      return null;

    term = report_failure_1_0.instance.invoke(context, term, failure);
    if (term == null)
      return null;
  }
term = updated4;
result4 = updated4;
resultCopy4 = term;
term = result4;
// A mapped list yields the tuple; otherwise the method falls through to return null.
if (atts4 != null)
  {
  term = termFactory.makeTuple(new IStrategoTerm[]{atts4, resultCopy4});
  return term;
  }
// Reached when all four attempts ended without a mapped attribute list.
return null;
}
}
