/*
 * Removes the final step of a path by splitting it with remove$Last$Step$Yield_0_0 and keeping the
 * first element of the pair. When the removed step is an AbbrContextStep, the remaining path goes
 * through this strategy again, so the step before it is removed as well. The split is attempted up
 * to three times from the same input. The strategy fails when none of the attempts produces a
 * result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// Drops the last step of a path; an abbreviated context step is dropped together with the step before it.
public class remove$Last$Step_0_0 extends Strategy 
{ 
 public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  context.push("removeLastStep_0_0");
  IStrategoTerm original = term;
  // Yields a pair (rest of path, last step), or null when the term is not a splittable path.
  term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
  if (term != null)
  {
    IStrategoTerm newRevPath = term;
    IStrategoTerm lastPart = null;
    lastPart = term;
    // The last step is taken from the pair, while lastPart keeps the whole pair for the fst_0_0
    // call in either branch.
    term = snd_0_0.instance.invoke(context, term);
    if (term != null && term.getTermType() == IStrategoTerm.APPL)
    {
      // Example: Step(a, Step(b, AbbrContextStep)) splits into (Step(a, b), AbbrContextStep). The
      // rest, Step(a, b), is passed back in and splits into (a, b), so the result is a.
      if (editor_2._consAbbrContextStep_0 == ((IStrategoAppl)term).getConstructor())
      {
        term = lastPart;
        term = fst_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // If the recursive removal fails, for example because the rest is no longer an APath or
          // Step, this attempt fails and the next one starts again from the original term.
          term = invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      else
      {
        term = newRevPath;
        term = fst_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    else
    {
      // A last step that is not a constructor application skips the AbbrContextStep test and is
      // simply dropped.
      term = newRevPath;
      term = fst_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
  }
  term = original;
  term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
  if (term != null)
  {
    IStrategoTerm newRevPath = term;
    IStrategoTerm lastPart = null;
    lastPart = term;
    term = snd_0_0.instance.invoke(context, term);
    if (term != null && term.getTermType() == IStrategoTerm.APPL)
    {
      if (editor_2._consAbbrContextStep_0 == ((IStrategoAppl)term).getConstructor())
      {
        term = lastPart;
        term = fst_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      else
      {
        term = newRevPath;
        term = fst_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    else
    {
      term = newRevPath;
      term = fst_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
  }
  term = remove$Last$Step$Yield_0_0.instance.invoke(context, original);
  if (term != null)
  {
    IStrategoTerm newRevPath = term;
    IStrategoTerm lastPart = null;
    lastPart = term;
    term = snd_0_0.instance.invoke(context, term);
    if (term != null && term.getTermType() == IStrategoTerm.APPL)
    {
      if (editor_2._consAbbrContextStep_0 == ((IStrategoAppl)term).getConstructor())
      {
        term = lastPart;
        term = fst_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      else
      {
        term = newRevPath;
        term = fst_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    else
    {
      term = newRevPath;
      term = fst_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
  }
  // Reached only when all three attempts fail.
  context.popOnFailure();
  return null;
}
}
