/*
 * Finds the last step of a path term and returns a pair of the remaining path and that step,
 * failing on anything else. An APath wrapper is peeled off, the inner path is split by a recursive
 * call, and the wrapper is put back around the remaining part. A Step chain is walked to its end
 * by recursion on its tail. The innermost Step whose tail is not a Step gives the pair (head,
 * tail), and each level on the way back rebuilds its Step around the shortened tail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// Splits a path into a tuple of the path without its last step and that last step.
public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
 /**
  * Shared instance through which callers, including remove$Last$Step_0_0, run this strategy.
  */
 public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  ITermFactory termFactory = context.getFactory();
  context.push("removeLastStepYield_0_0");
  IStrategoTerm original = term;
  // Only constructor applications have a constructor. Any other term type gets null here, matches
  // none of the cases and ends in failure at the final check.
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  // Each alternative below either builds the result and leaves this block with break, or restores
  // term to the input before the next alternative is tried.
  l456: 
  {
    // APath case: for APath(Step(a, b)) the inner Step(a, b) splits into (a, b), and the result is
    // (APath(a), b).
    if (cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm newPath = null;
      IStrategoTerm lastStep = null;
      path = term.getSubterm(0);
      term = invoke(context, path);
      // A failed recursive call returns null, and only a 2-tuple is taken apart; otherwise the
      // next alternative sees the input again.
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        newPath = term.getSubterm(0);
        lastStep = term.getSubterm(1);
        term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{newPath}), lastStep});
        break l456; 
      }
      term = original;
    }
    // Step case with more steps after the head: the tail is split recursively and the head is put
    // back. For Step(a, Step(b, c)) with c not a Step, the tail splits into (b, c) and the result
    // is (Step(a, b), c).
    if (cons == editor_2._consStep_2)
    {
      IStrategoTerm head = null;
      IStrategoTerm nextHead = null;
      IStrategoTerm nextTail = null;
      IStrategoTerm newTail = null;
      IStrategoTerm lastStep = null;
      head = term.getSubterm(0);
      IStrategoTerm tail = term.getSubterm(1);
      if (tail.getTermType() == IStrategoTerm.APPL)
      {
        if (editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor())
        {
          nextHead = tail.getSubterm(0);
          nextTail = tail.getSubterm(1);
          // Builds a Step from the tail's own subterms, so the recursive call receives a term
          // equal to the tail.
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{nextHead, nextTail});
          term = invoke(context, term);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            newTail = term.getSubterm(0);
            lastStep = term.getSubterm(1);
            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, newTail}), lastStep});
            break l456; 
          }
        }
      }
      term = original;
    }
    // Base case: a Step whose tail is not a Step holds the last two parts of the path, so it
    // splits straight into (head, tail). A tail that is itself a Step is left to the case above
    // and falls through here.
    if (cons == editor_2._consStep_2)
    {
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      term = tail;
      IStrategoTerm tailOriginal = term;
      if (term.getTermType() == IStrategoTerm.APPL)
      {
        if (editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          term = original;
        }
        else
        {
          term = tailOriginal;
          term = termFactory.makeTuple(new IStrategoTerm[]{head, tail});
          break l456; 
        }
      }
      else
      {
        term = tailOriginal;
        term = termFactory.makeTuple(new IStrategoTerm[]{head, tail});
        break l456; 
      }
    }
    // The same alternatives are tried again in the same order, each starting from the restored
    // input.
    if (cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm newPath = null;
      IStrategoTerm lastStep = null;
      path = term.getSubterm(0);
      term = invoke(context, path);
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        newPath = term.getSubterm(0);
        lastStep = term.getSubterm(1);
        term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{newPath}), lastStep});
        break l456; 
      }
      term = original;
    }
    if (cons == editor_2._consStep_2)
    {
      IStrategoTerm head = null;
      IStrategoTerm nextHead = null;
      IStrategoTerm nextTail = null;
      IStrategoTerm newTail = null;
      IStrategoTerm lastStep = null;
      head = term.getSubterm(0);
      IStrategoTerm tail = term.getSubterm(1);
      if (tail.getTermType() == IStrategoTerm.APPL)
      {
        if (editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor())
        {
          nextHead = tail.getSubterm(0);
          nextTail = tail.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{nextHead, nextTail});
          term = invoke(context, term);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            newTail = term.getSubterm(0);
            lastStep = term.getSubterm(1);
            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, newTail}), lastStep});
            break l456; 
          }
        }
      }
      term = original;
    }
    if (cons == editor_2._consStep_2)
    {
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      term = tail;
      IStrategoTerm tailOriginal = term;
      if (term.getTermType() == IStrategoTerm.APPL)
      {
        if (editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          term = original;
        }
        else
        {
          term = tailOriginal;
          term = termFactory.makeTuple(new IStrategoTerm[]{head, tail});
          break l456; 
        }
      }
      else
      {
        term = tailOriginal;
        term = termFactory.makeTuple(new IStrategoTerm[]{head, tail});
        break l456; 
      }
    }
    if (cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm newPath = null;
      IStrategoTerm lastStep = null;
      path = term.getSubterm(0);
      term = invoke(context, path);
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        newPath = term.getSubterm(0);
        lastStep = term.getSubterm(1);
        term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{newPath}), lastStep});
        break l456; 
      }
      term = original;
    }
    if (cons == editor_2._consStep_2)
    {
      IStrategoTerm head = null;
      IStrategoTerm nextHead = null;
      IStrategoTerm nextTail = null;
      IStrategoTerm newTail = null;
      IStrategoTerm lastStep = null;
      head = term.getSubterm(0);
      IStrategoTerm tail = term.getSubterm(1);
      if (tail.getTermType() == IStrategoTerm.APPL)
      {
        if (editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor())
        {
          nextHead = tail.getSubterm(0);
          nextTail = tail.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{nextHead, nextTail});
          term = invoke(context, term);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            newTail = term.getSubterm(0);
            lastStep = term.getSubterm(1);
            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, newTail}), lastStep});
            break l456; 
          }
        }
      }
      term = original;
    }
    // Last alternative: anything that is not a Step fails here, including an APath whose inner
    // path could not be split.
    if (cons != editor_2._consStep_2)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    head = term.getSubterm(0);
    tail = term.getSubterm(1);
    term = tail;
    IStrategoTerm tailOriginal = term;
    // A Step whose tail is also a Step reaches this point only when the recursive split failed, so
    // it fails too.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    term = tailOriginal;
    term = termFactory.makeTuple(new IStrategoTerm[]{head, tail});
  }
  // Every break above lands here, so all successful alternatives share this one popOnSuccess.
  context.popOnSuccess();
  return term;
}
}
