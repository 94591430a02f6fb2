/*
 * Removes one attribute's stored value for an object and returns that object's attributes. It
 * reads the object's constructor and id, then turns them and the attribute name into an SQL id and
 * two quoted names. It runs the updater strategy on the input, and only when updater succeeds does
 * it execute a Delete of the matching row through execute$Update_0_1. It then fetches the object's
 * attributes for att, maps lifted378 over them using the same three bindings, and returns the pair
 * (attributes, update result). Any step that breaks out of the main block starts again from the
 * untouched input in update$Object$Att_1_2_fragment_0, and that fragment's result or failure
 * becomes this strategy's result.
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

public class update$Object$Att_1_2 extends Strategy
{ 
  /**
   * Shared singleton; the strategy keeps no per-call state in fields, so one instance can serve
   * all callers.
   */
  public static update$Object$Att_1_2 instance = new update$Object$Att_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy updater, IStrategoTerm ref_object, IStrategoTerm ref_att) 
  {
    ITermFactory termFactory = context.getFactory();
    // Wrapping the term arguments in TermReference lets them be null-checked before use and handed
    // to the fallback fragment.
    TermReference object = new TermReference(ref_object);
    TermReference att = new TermReference(ref_att);
    // The frame pushed here must be popped on every exit; both returns below call popOnSuccess or
    // popOnFailure.
    context.push("updateObjectAtt_1_2");
    // Kept so the fallback at the end starts from the caller's term rather than from an
    // intermediate term left by the main path.
    IStrategoTerm originalTerm = term;
    IStrategoTerm objectId = null;
    IStrategoTerm constructor = null;
    // These three are bound by the name-building block and read both by the Delete and by the
    // lifted378 mapper, which is why they are references and not plain locals.
    TermReference sqlId = new TermReference();
    TermReference quotedCons = new TermReference();
    TermReference quotedAtt = new TermReference();
    IStrategoTerm atts = null;
    IStrategoTerm input = null;
    IStrategoTerm afterCons = null;
    IStrategoTerm afterId = null;
    IStrategoTerm updated = null;
    IStrategoTerm resultTerm = null;
    IStrategoTerm updatedAlias = null;
    input = term;
    IStrategoTerm savedForCons = term;
    l1:
    {
      // A null object.value skips the constructor lookup and is handled as a failed lookup.
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      {
        constructor = term;
      }
      else
      {
        // report the failure together with the current stack trace
        term = savedForCons;
        // consFailure is created just above, so its value is null and the first branch binds it to
        // the input term, which is what gets reported.
        TermReference consFailure = new TermReference();
        if (consFailure.value == null)
        {
          consFailure.value = term;
        }
        else if (consFailure.value != term && !consFailure.value.match(term))
        {
          break l1;
        }
        // The frame names of the current stack become the subject of report_failure, and
        // consReport carries the bound failure term.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break l1;
        }
        lifted376 consReport = new lifted376();
        consReport.d_230 = consFailure;
        // If reporting yields a term, control continues with constructor still null, so the
        // name-building block below fails as well.
        term = report_failure_1_0.instance.invoke(context, term, consReport);
        if (term == null)
        {
          break l1;
        }
      }
      // Each lookup restarts from the saved input, so the terms returned by get_constructor or the
      // stack primitive do not carry into the next step.
      term = input;
      afterCons = input;
      IStrategoTerm savedForId = term;
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      {
        objectId = term;
      }
      else
      {
        term = savedForId;
        TermReference idFailure = new TermReference();
        if (idFailure.value == null)
        {
          idFailure.value = term;
        }
        else if (idFailure.value != term && !idFailure.value.match(term))
        {
          break l1;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break l1;
        }
        lifted376 idReport = new lifted376();
        idReport.d_230 = idFailure;
        term = report_failure_1_0.instance.invoke(context, term, idReport);
        if (term == null)
        {
          break l1;
        }
      }
      term = afterCons;
      afterId = afterCons;
      // Saved so that a failure inside the block below is reported against the input term.
      IStrategoTerm savedForNames = term;
      l2:
      {
        l3:
        {
          // build the SQL id and the quoted constructor and attribute names
          if (objectId != null)
          {
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId);
            if (term != null)
            {
              if (sqlId.value == null)
              {
                sqlId.value = term;
              }
              else if (sqlId.value != term && !sqlId.value.match(term))
              {
                break l3;
              }
              if (constructor != null)
              {
                // Builds the list [const64, constructor, ...constCons15] for concat_strings, so
                // the constructor text sits between these constant pieces; the attribute name
                // below is wrapped the same way.
                term = termFactory.makeListCons(editor_2.const64,
                    termFactory.makeListCons(constructor, (IStrategoList) editor_2.constCons15));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (quotedCons.value == null)
                  {
                    quotedCons.value = term;
                  }
                  else if (quotedCons.value != term && !quotedCons.value.match(term))
                  {
                    break l3;
                  }
                  if (att.value != null)
                  {
                    term = termFactory.makeListCons(editor_2.const64,
                        termFactory.makeListCons(att.value,
                        (IStrategoList) editor_2.constCons15));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      if (quotedAtt.value == null)
                      {
                        quotedAtt.value = term;
                        // break l2 skips the failure report; this is the block's only successful
                        // exit.
                        break l2;
                      }
                      if (quotedAtt.value == term || quotedAtt.value.match(term))
                      {
                        break l2;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        term = savedForNames;
        TermReference namesFailure = new TermReference();
        if (namesFailure.value == null)
        {
          namesFailure.value = term;
        }
        else if (namesFailure.value != term && !namesFailure.value.match(term))
        {
          break l1;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break l1;
        }
        lifted376 namesReport = new lifted376();
        namesReport.d_230 = namesFailure;
        term = report_failure_1_0.instance.invoke(context, term, namesReport);
        if (term == null)
        {
          break l1;
        }
      }
      // updater sees the term as it was after the lookups, which is the original input.
      term = afterId;
      IStrategoTerm savedForUpdate = term;
      IStrategoTerm beforeUpdate = null;
      beforeUpdate = term;
      // Only whether updater succeeds matters here: its result is discarded, and the Delete below
      // runs on the term from before the call.
      term = updater.invoke(context, term);
      if (term == null)
      {
        // A failing updater is not an error: no Delete is executed, and the input passes on
        // unchanged as the update result.
        term = savedForUpdate;
      }
      else
      {
        // the strategy applies: delete the stored attribute value
        term = beforeUpdate;
        IStrategoTerm updateInput = null;
        updateInput = term;
        // If any name was never bound, which can happen when a failure report above returned a
        // term, the main path is abandoned for the fallback.
        if (sqlId.value == null || quotedCons.value == null || quotedAtt.value == null)
        {
          break l1;
        }
        // Builds Delete([[sqlId, quotedCons, quotedAtt]]), a single row of three values in which
        // each list is closed with constNil0.
        term = termFactory.makeAppl(editor_2._consDelete_1,
            new IStrategoTerm[]{termFactory.makeListCons(termFactory.makeListCons(sqlId.value,
            termFactory.makeListCons(quotedCons.value,
            termFactory.makeListCons(quotedAtt.value, (IStrategoList) editor_2.constNil0))),
            (IStrategoList) editor_2.constNil0)});
        term = execute$Update_0_1.instance.invoke(context, updateInput, term);
        if (term == null)
        {
          break l1;
        }
      }
      // Holds either the execute$Update_0_1 result or the unchanged input, depending on whether
      // updater applied.
      updated = term;
      IStrategoTerm savedForAtts = term;
      l4:
      {
        if (object.value != null)
        {
          // att.value may be null here and is passed to get$Atts_0_1 as it is.
          term = get$Atts_0_1.instance.invoke(context, object.value, att.value);
          if (term != null)
          {
            // The mapper gets the same three references, so each attribute element is processed
            // with the names built above.
            lifted378 attsMapper = new lifted378();
            attsMapper.j_229 = sqlId;
            attsMapper.k_229 = quotedCons;
            attsMapper.l_229 = quotedAtt;
            term = map_1_0.instance.invoke(context, term, attsMapper);
            if (term != null)
            {
              atts = term;
              break l4;
            }
          }
        }
        term = savedForAtts;
        TermReference attsFailure = new TermReference();
        if (attsFailure.value == null)
        {
          attsFailure.value = term;
        }
        else if (attsFailure.value != term && !attsFailure.value.match(term))
        {
          break l1;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break l1;
        }
        lifted376 attsReport = new lifted376();
        attsReport.d_230 = attsFailure;
        term = report_failure_1_0.instance.invoke(context, term, attsReport);
        if (term == null)
        {
          break l1;
        }
      }
      term = updated;
      updatedAlias = updated;
      resultTerm = term;
      term = updatedAlias;
      // atts stays null only when the failure report above returned a term; in that case no tuple
      // is built and the fallback runs instead.
      if (atts != null)
      {
        // The result shape is (atts, updated): the mapped attributes first and the update result
        // second.
        term = termFactory.makeTuple(new IStrategoTerm[]{atts, resultTerm});
        context.popOnSuccess();
        return term;
      }
    }
    // fall back to the remaining alternatives
    term = originalTerm;
    // Reached by every break l1 and by a null atts; the fragment receives updater and both
    // references and runs on the caller's original term.
    update$Object$Att_1_2_fragment_0 fallback = new update$Object$Att_1_2_fragment_0();
    fallback.updateStrategy = updater;
    fallback.objectTerm = object;
    fallback.attName = att;
    term = fallback.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
