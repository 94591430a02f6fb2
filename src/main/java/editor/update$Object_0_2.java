/*
 * Stores the attributes that differ between an original and an updated object, and leaves the
 * input unchanged when nothing differs. get$Changed$Atts_0_0 compares the two objects as a pair. A
 * non-empty result is passed to conveyor_1_1 with a NestedUpdateA step, seeded with an empty row
 * list and the input, and must yield a pair of rows and a term. Those rows are then executed as an
 * Insert on that term through execute$Update_0_1. The same sequence is tried up to five times,
 * each time from the caller's original term; the first success ends the strategy, and only a
 * failure in the fifth attempt makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
public class update$Object_0_2 extends Strategy
{ 
  /**
   * Shared instance; the strategy keeps no state of its own.
   */
  public static update$Object_0_2 instance = new update$Object_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_original, IStrategoTerm ref_updated) 
  {
    ITermFactory termFactory = context.getFactory();
    // The two term arguments are wrapped so they can be null-checked and assigned to the
    // NestedUpdateA step.
    TermReference original = new TermReference(ref_original);
    TermReference updated = new TermReference(ref_updated);
    // Every exit pops this frame: popOnSuccess after l1, and popOnFailure at each failing return
    // of the last attempt.
    context.push("updateObject_0_2");
    // Each later attempt restarts from this term, so nothing produced by a failed attempt reaches
    // the next one.
    IStrategoTerm originalTerm = term;
    IStrategoTerm input1 = null;
    IStrategoTerm updateInput1 = null;
    IStrategoTerm rows1 = null;
    input1 = term;
    l1:
    {
      // each alternative: no changed attributes leaves the term as is,
      // otherwise the changes are collected and inserted
      if (original.value != null && updated.value != null)
      {
        // The pair (original, updated) is the only input to get$Changed$Atts_0_0; the current term
        // plays no part in the comparison.
        term = termFactory.makeTuple(new IStrategoTerm[]{original.value, updated.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm changed = term;
          IStrategoTerm changedCopy = null;
          changedCopy = term;
          // term type 2 is a list
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = changedCopy;
            term = input1;
            // Example: if the two objects yield [], this exits with the caller's input as the
            // result and no Insert is executed.
            break l1;
          }
          term = changed;
          IStrategoTerm seed = null;
          IStrategoTerm changedAtts = null;
          IStrategoTerm target = null;
          changedAtts = term;
          // The seed ([], input1) is the starting state for conveyor_1_1: an empty row list paired
          // with the term the update will run on.
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, input1});
          seed = term;
          term = changedAtts;
          // The step receives original through attrName and updated through attrValue.
          NestedUpdateA step = new NestedUpdateA();
          step.attrName = original;
          step.attrValue = updated;
          term = conveyor_1_1.instance.invoke(context, term, step, seed);
          // term type 7 is a tuple
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            // The first component is the row list for Insert; the second is the term
            // execute$Update_0_1 runs on, which may differ from the input.
            rows1 = term.getSubterm(0);
            updateInput1 = term.getSubterm(1);
            target = updateInput1;
            term = termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{rows1});
            // When this call succeeds, its result becomes the strategy's result.
            term = execute$Update_0_1.instance.invoke(context, target, term);
            if (term != null)
            {
              break l1;
            }
          }
        }
      }
      // Second attempt: the same steps as the first, started again from the original term.
      term = originalTerm;
      IStrategoTerm saved2 = term;
      IStrategoTerm input2 = null;
      IStrategoTerm updateInput2 = null;
      IStrategoTerm rows2 = null;
      input2 = term;
      if (original.value != null && updated.value != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{original.value, updated.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm changed = term;
          IStrategoTerm changedCopy = null;
          changedCopy = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = changedCopy;
            term = input2;
            break l1;
          }
          term = changed;
          IStrategoTerm seed = null;
          IStrategoTerm changedAtts = null;
          IStrategoTerm target = null;
          changedAtts = term;
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, input2});
          seed = term;
          term = changedAtts;
          NestedUpdateA step = new NestedUpdateA();
          step.attrName = original;
          step.attrValue = updated;
          term = conveyor_1_1.instance.invoke(context, term, step, seed);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            rows2 = term.getSubterm(0);
            updateInput2 = term.getSubterm(1);
            target = updateInput2;
            term = termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{rows2});
            term = execute$Update_0_1.instance.invoke(context, target, term);
            if (term != null)
            {
              break l1;
            }
          }
        }
      }
      // Third attempt; saved2 still holds the original term, so it starts from the caller's input.
      term = saved2;
      IStrategoTerm saved3 = term;
      IStrategoTerm input3 = null;
      IStrategoTerm updateInput3 = null;
      IStrategoTerm rows3 = null;
      input3 = term;
      if (original.value != null && updated.value != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{original.value, updated.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm changed = term;
          IStrategoTerm changedCopy = null;
          changedCopy = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = changedCopy;
            term = input3;
            break l1;
          }
          term = changed;
          IStrategoTerm seed = null;
          IStrategoTerm changedAtts = null;
          IStrategoTerm target = null;
          changedAtts = term;
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, input3});
          seed = term;
          term = changedAtts;
          NestedUpdateA step = new NestedUpdateA();
          step.attrName = original;
          step.attrValue = updated;
          term = conveyor_1_1.instance.invoke(context, term, step, seed);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            rows3 = term.getSubterm(0);
            updateInput3 = term.getSubterm(1);
            target = updateInput3;
            term = termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{rows3});
            term = execute$Update_0_1.instance.invoke(context, target, term);
            if (term != null)
            {
              break l1;
            }
          }
        }
      }
      // Fourth attempt, started again from the original term.
      term = saved3;
      IStrategoTerm saved4 = term;
      IStrategoTerm input4 = null;
      IStrategoTerm updateInput4 = null;
      IStrategoTerm rows4 = null;
      input4 = term;
      if (original.value != null && updated.value != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{original.value, updated.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm changed = term;
          IStrategoTerm changedCopy = null;
          changedCopy = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = changedCopy;
            term = input4;
            break l1;
          }
          term = changed;
          IStrategoTerm seed = null;
          IStrategoTerm changedAtts = null;
          IStrategoTerm target = null;
          changedAtts = term;
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, input4});
          seed = term;
          term = changedAtts;
          NestedUpdateA step = new NestedUpdateA();
          step.attrName = original;
          step.attrValue = updated;
          term = conveyor_1_1.instance.invoke(context, term, step, seed);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            rows4 = term.getSubterm(0);
            updateInput4 = term.getSubterm(1);
            target = updateInput4;
            term = termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{rows4});
            term = execute$Update_0_1.instance.invoke(context, target, term);
            if (term != null)
            {
              break l1;
            }
          }
        }
      }
      // Fifth and final attempt, again from the original term.
      term = saved4;
      IStrategoTerm input5 = null;
      IStrategoTerm updateInput5 = null;
      IStrategoTerm rows5 = null;
      input5 = term;
      // last alternative: failures here make the whole strategy fail
      if (original.value == null || updated.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{original.value, updated.value});
      term = get$Changed$Atts_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm changed5 = term;
      IStrategoTerm changedCopy5 = null;
      changedCopy5 = term;
      // An empty change list still succeeds here and returns the input unchanged, as in the
      // earlier attempts.
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
      {
        term = changedCopy5;
        term = input5;
      }
      else
      {
        term = changed5;
        IStrategoTerm seed = null;
        IStrategoTerm changedAtts = null;
        IStrategoTerm target = null;
        changedAtts = term;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, input5});
        seed = term;
        term = changedAtts;
        NestedUpdateA step = new NestedUpdateA();
        step.attrName = original;
        step.attrValue = updated;
        term = conveyor_1_1.instance.invoke(context, term, step, seed);
        // Any failure from conveyor_1_1 or a result of the wrong shape now fails the whole
        // strategy.
        if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        {
          context.popOnFailure();
          return null;
        }
        rows5 = term.getSubterm(0);
        updateInput5 = term.getSubterm(1);
        target = updateInput5;
        term = termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{rows5});
        term = execute$Update_0_1.instance.invoke(context, target, term);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Reached after any attempt succeeds, with term holding either the unchanged input or the
    // execute$Update_0_1 result.
    context.popOnSuccess();
    return term;
  }
}
