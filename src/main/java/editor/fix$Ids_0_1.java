/*
 * Rewrites a ModelDatabase/3 term through an update pipeline, using a caller-supplied term
 * reference as the value it reads and binds. Before each of five identical attempts it succeeds at
 * once if the input is already a ModelDatabase/3 whose third subterm binds or matches the
 * reference. Otherwise an attempt runs $Model$Database_3_0 with a pre lifted strategy, then
 * unfix$Ids_0_0, then picks an update value from the reference, then execute$Update_0_1 and
 * flush$Update$Cache_0_0, and finally $Model$Database_3_0 again with a post lifted strategy. Every
 * attempt restarts from the original input, so the only state carried between attempts is the
 * shared reference and whatever the called strategies leave in the context. The first four
 * attempts fall through to the next on failure, while the fifth makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * A Stratego strategy taking no strategy arguments and one term argument, which is held as a
 * reference that may be bound during matching.
 */
public class fix$Ids_0_1 extends Strategy 
{
  
  /**
   * Shared singleton through which callers invoke the strategy.
   */
  public static fix$Ids_0_1 instance = new fix$Ids_0_1();
  
  /**
   * Returns the rewritten term on success, or null on failure, after popping the context frame
   * pushed below.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inlinedResult)
  { 
    ITermFactory factory = context.getFactory();
    // Wrapping the argument lets this method and every lifted strategy read and bind the same
    // slot; a null value means it is still unbound.
    TermReference inlinedResult_ref = new TermReference(inlinedResult);
    // Each exit must pop this frame exactly once: popOnSuccess at the end of the done block, or
    // popOnFailure before every null return.
    context.push("fixIds_0_1");
    IStrategoTerm input_1 = term;
    // Any "break done" skips the remaining attempts and returns the current term as the result.
    done:
    {
      // A ModelDatabase/3 whose third subterm binds or matches the stored result is accepted unchanged
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        // An unbound reference is bound to the third subterm, so the input is returned unchanged.
        if(inlinedResult_ref.value == null)
        {
          inlinedResult_ref.value = term.getSubterm(2);
          break done;
        }
        // A bound reference must be the same object or structurally match the third subterm;
        // otherwise this check falls through to the first attempt.
        if(inlinedResult_ref.value == term.getSubterm(2) || inlinedResult_ref.value.match(term.getSubterm(2)))
        {
          break done;
        }
      }
      // Restores the input so the attempt starts from the term that was just checked.
      term = input_1;
      IStrategoTerm attempt_1 = term;
      IStrategoTerm value_1 = null;
      IStrategoTerm unfixed_1 = null;
      IStrategoTerm updateTarget_1 = null;
      // The pre strategy gets the shared reference, so any binding it makes is what the value step
      // below reads.
      lifted456 preLifted_1 = new lifted456();
      preLifted_1.ref = inlinedResult_ref;
      // Both identity arguments leave the first two subterms as they are; only the lifted strategy
      // acts on the database, and a null result abandons this attempt.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, preLifted_1);
      attempt1:
      {
        if(term != null)
        {
          // The unfixed term is kept as the target that the update is later applied to.
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if(term != null)
          {
            unfixed_1 = term;
            IStrategoTerm beforeValue_1 = term;
            IStrategoTerm unfixedCopy_1 = null;
            unfixedCopy_1 = term;
            value1:
            {
              // Use the constant when the stored result equals it
              if(inlinedResult_ref.value != null)
              {
                // Pairs the reference with editor_2.const2 so that eq_0_0 succeeds only when the
                // two are equal.
                term = factory.makeTuple(new IStrategoTerm[] {inlinedResult_ref.value, editor_2.const2});
                // On success the value is the constant itself; on failure control falls through to
                // string building.
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = unfixedCopy_1;
                  term = editor_2.const2;
                  value_1 = editor_2.const2;
                  break value1;
                }
              }
              term = beforeValue_1;
              // The string branch needs a bound reference, so an unbound one abandons this
              // attempt.
              if(inlinedResult_ref.value == null)
                break attempt1;
              // Otherwise build the value as a concatenated string
              term = factory.makeListCons(
                editor_2.const71
              , factory.makeListCons(
                  inlinedResult_ref.value
                  , (IStrategoList) editor_2.constCons18
                )
              );
              // Concatenates a list whose head is editor_2.const71, whose second element is the
              // reference value and whose tail is editor_2.constCons18; a null result abandons the
              // attempt.
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
                break attempt1;
              value_1 = term;
            }
            // The update runs on the output of unfix$Ids_0_0, not on the intermediate terms built
            // while choosing the value.
            updateTarget_1 = unfixed_1;
            // The update argument is a list with editor_2.const73 first, the chosen value second
            // and editor_2.constCons19 as the tail. For example, if the reference equals const2,
            // the list starts const73, const2.
            term = factory.makeListCons(
              editor_2.const73
            , factory.makeListCons(
                value_1
                , (IStrategoList) editor_2.constCons19
              )
            );
            // Applies the update, with the list as its term argument, to the unfixed term; the
            // cache flush runs only if this succeeds.
            term = execute$Update_0_1.instance.invoke(context, updateTarget_1, term);
            if(term != null)
            {
              // The flush must follow the update, and the final $Model$Database_3_0 sees only its
              // output.
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                // The post strategy also gets the shared reference, so it can read or bind the
                // same value as the pre step.
                lifted459 postLifted_1 = new lifted459();
                postLifted_1.ref = inlinedResult_ref;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, postLifted_1);
                if(term != null)
                  break done;
              }
            }
          }
        }
      }
      // A failed attempt leaves term as null or a partial result, so the original input is
      // restored before the next match check and the retry.
      term = attempt_1;
      IStrategoTerm input_2 = term;
      // Same match check as before the first attempt. It is repeated because the failed attempt's
      // lifted strategies were handed the reference and may have bound it, so this check can now
      // succeed.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if(inlinedResult_ref.value == null)
        {
          inlinedResult_ref.value = term.getSubterm(2);
          break done;
        }
        if(inlinedResult_ref.value == term.getSubterm(2) || inlinedResult_ref.value.match(term.getSubterm(2)))
        {
          break done;
        }
      }
      term = input_2;
      // Second attempt, identical to the first apart from its lifted strategy classes.
      IStrategoTerm attempt_2 = term;
      IStrategoTerm value_2 = null;
      IStrategoTerm unfixed_2 = null;
      IStrategoTerm updateTarget_2 = null;
      lifted462 preLifted_2 = new lifted462();
      preLifted_2.ref = inlinedResult_ref;
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, preLifted_2);
      attempt2:
      {
        if(term != null)
        {
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if(term != null)
          {
            unfixed_2 = term;
            IStrategoTerm beforeValue_2 = term;
            IStrategoTerm unfixedCopy_2 = null;
            unfixedCopy_2 = term;
            value2:
            {
              if(inlinedResult_ref.value != null)
              {
                term = factory.makeTuple(new IStrategoTerm[] {inlinedResult_ref.value, editor_2.const2});
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = unfixedCopy_2;
                  term = editor_2.const2;
                  value_2 = editor_2.const2;
                  break value2;
                }
              }
              term = beforeValue_2;
              if(inlinedResult_ref.value == null)
                break attempt2;
              term = factory.makeListCons(
                editor_2.const71
              , factory.makeListCons(
                  inlinedResult_ref.value
                  , (IStrategoList) editor_2.constCons18
                )
              );
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
                break attempt2;
              value_2 = term;
            }
            updateTarget_2 = unfixed_2;
            term = factory.makeListCons(
              editor_2.const73
            , factory.makeListCons(
                value_2
                , (IStrategoList) editor_2.constCons19
              )
            );
            term = execute$Update_0_1.instance.invoke(context, updateTarget_2, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                lifted465 postLifted_2 = new lifted465();
                postLifted_2.ref = inlinedResult_ref;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, postLifted_2);
                if(term != null)
                  break done;
              }
            }
          }
        }
      }
      // Restores the original input after the second attempt fails.
      term = attempt_2;
      IStrategoTerm input_3 = term;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if(inlinedResult_ref.value == null)
        {
          inlinedResult_ref.value = term.getSubterm(2);
          break done;
        }
        if(inlinedResult_ref.value == term.getSubterm(2) || inlinedResult_ref.value.match(term.getSubterm(2)))
        {
          break done;
        }
      }
      term = input_3;
      IStrategoTerm attempt_3 = term;
      IStrategoTerm value_3 = null;
      IStrategoTerm unfixed_3 = null;
      IStrategoTerm updateTarget_3 = null;
      lifted468 preLifted_3 = new lifted468();
      preLifted_3.ref = inlinedResult_ref;
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, preLifted_3);
      attempt3:
      {
        if(term != null)
        {
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if(term != null)
          {
            unfixed_3 = term;
            IStrategoTerm beforeValue_3 = term;
            IStrategoTerm unfixedCopy_3 = null;
            unfixedCopy_3 = term;
            value3:
            {
              if(inlinedResult_ref.value != null)
              {
                term = factory.makeTuple(new IStrategoTerm[] {inlinedResult_ref.value, editor_2.const2});
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = unfixedCopy_3;
                  term = editor_2.const2;
                  value_3 = editor_2.const2;
                  break value3;
                }
              }
              term = beforeValue_3;
              if(inlinedResult_ref.value == null)
                break attempt3;
              term = factory.makeListCons(
                editor_2.const71
              , factory.makeListCons(
                  inlinedResult_ref.value
                  , (IStrategoList) editor_2.constCons18
                )
              );
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
                break attempt3;
              value_3 = term;
            }
            updateTarget_3 = unfixed_3;
            term = factory.makeListCons(
              editor_2.const73
            , factory.makeListCons(
                value_3
                , (IStrategoList) editor_2.constCons19
              )
            );
            term = execute$Update_0_1.instance.invoke(context, updateTarget_3, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                lifted471 postLifted_3 = new lifted471();
                postLifted_3.ref = inlinedResult_ref;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, postLifted_3);
                if(term != null)
                  break done;
              }
            }
          }
        }
      }
      // Restores the original input after the third attempt fails. For example, if the third
      // attempt fails at flush$Update$Cache_0_0, control reaches this point with term null and
      // continues with the fourth check.
      term = attempt_3;
      IStrategoTerm input_4 = term;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if(inlinedResult_ref.value == null)
        {
          inlinedResult_ref.value = term.getSubterm(2);
          break done;
        }
        if(inlinedResult_ref.value == term.getSubterm(2) || inlinedResult_ref.value.match(term.getSubterm(2)))
        {
          break done;
        }
      }
      term = input_4;
      IStrategoTerm attempt_4 = term;
      IStrategoTerm value_4 = null;
      IStrategoTerm unfixed_4 = null;
      IStrategoTerm updateTarget_4 = null;
      lifted474 preLifted_4 = new lifted474();
      preLifted_4.ref = inlinedResult_ref;
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, preLifted_4);
      attempt4:
      {
        if(term != null)
        {
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if(term != null)
          {
            unfixed_4 = term;
            IStrategoTerm beforeValue_4 = term;
            IStrategoTerm unfixedCopy_4 = null;
            unfixedCopy_4 = term;
            value4:
            {
              if(inlinedResult_ref.value != null)
              {
                term = factory.makeTuple(new IStrategoTerm[] {inlinedResult_ref.value, editor_2.const2});
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = unfixedCopy_4;
                  term = editor_2.const2;
                  value_4 = editor_2.const2;
                  break value4;
                }
              }
              term = beforeValue_4;
              if(inlinedResult_ref.value == null)
                break attempt4;
              term = factory.makeListCons(
                editor_2.const71
              , factory.makeListCons(
                  inlinedResult_ref.value
                  , (IStrategoList) editor_2.constCons18
                )
              );
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
                break attempt4;
              value_4 = term;
            }
            updateTarget_4 = unfixed_4;
            term = factory.makeListCons(
              editor_2.const73
            , factory.makeListCons(
                value_4
                , (IStrategoList) editor_2.constCons19
              )
            );
            term = execute$Update_0_1.instance.invoke(context, updateTarget_4, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                lifted477 postLifted_4 = new lifted477();
                postLifted_4.ref = inlinedResult_ref;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, postLifted_4);
                if(term != null)
                  break done;
              }
            }
          }
        }
      }
      // Restores the original input after the fourth attempt fails.
      term = attempt_4;
      IStrategoTerm input_5 = term;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if(inlinedResult_ref.value == null)
        {
          inlinedResult_ref.value = term.getSubterm(2);
          break done;
        }
        if(inlinedResult_ref.value == term.getSubterm(2) || inlinedResult_ref.value.match(term.getSubterm(2)))
        {
          break done;
        }
      }
      // The fifth attempt repeats the same pipeline, but each failure point now pops the frame and
      // returns null instead of falling through.
      term = input_5;
      // Last attempt: any failure here fails the whole strategy
      IStrategoTerm value_5 = null;
      IStrategoTerm unfixed_5 = null;
      IStrategoTerm updateTarget_5 = null;
      lifted480 preLifted_5 = new lifted480();
      preLifted_5.ref = inlinedResult_ref;
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, preLifted_5);
      if(term == null)
      {
        // The frame pushed at entry is popped on every failure return so the context stack stays
        // balanced.
        context.popOnFailure();
        return null;
      }
      term = unfix$Ids_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      unfixed_5 = term;
      IStrategoTerm beforeValue_5 = term;
      IStrategoTerm unfixedCopy_5 = null;
      unfixedCopy_5 = term;
      value5:
      {
        if(inlinedResult_ref.value != null)
        {
          term = factory.makeTuple(new IStrategoTerm[] {inlinedResult_ref.value, editor_2.const2});
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = unfixedCopy_5;
            term = editor_2.const2;
            value_5 = editor_2.const2;
            break value5;
          }
        }
        term = beforeValue_5;
        // With no match against const2 and an unbound reference there is no value to use, so the
        // strategy fails.
        if(inlinedResult_ref.value == null)
        {
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(
          editor_2.const71
        , factory.makeListCons(
            inlinedResult_ref.value
            , (IStrategoList) editor_2.constCons18
          )
        );
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        value_5 = term;
      }
      updateTarget_5 = unfixed_5;
      // Builds the same update argument as in the earlier attempts, using the value chosen in this
      // attempt.
      term = factory.makeListCons(
        editor_2.const73
      , factory.makeListCons(
          value_5
          , (IStrategoList) editor_2.constCons19
        )
      );
      // A failed update fails the whole strategy, since no attempts are left.
      term = execute$Update_0_1.instance.invoke(context, updateTarget_5, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted483 postLifted_5 = new lifted483();
      postLifted_5.ref = inlinedResult_ref;
      // On success this term becomes the result; on failure the strategy fails.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, postLifted_5);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached by any "break done": after a successful match check, where the term is the unchanged
    // input, or after a completed attempt, where it is the output of the post $Model$Database_3_0.
    context.popOnSuccess();
    return term;
  }
}
