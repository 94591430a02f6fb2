/*
 * Inserts a separator term between each pair of adjacent elements of a Stratego list, and fails
 * with null when the input is not a list. The invoke method tries the empty, single-element and
 * longer cases in turn. For the longer case it recurses on the list without its head, then conses
 * the head and the separator onto the result. Each call pushes its name onto the context and pops
 * it with popOnSuccess or popOnFailure before returning, so the context stays balanced through the
 * recursion.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy 
{ 

  /**
   * Shared instance through which the strategy is invoked; it keeps no per-call state, so one
   * object serves every call.
   */
  public static interleave_0_1 instance = new interleave_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm Sep)  
  {
    ITermFactory termFactory = context.getFactory();
    // Every return below is preceded by exactly one pop, matching this push.
    context.push("interleave_0_1");
    IStrategoTerm term1, term2, term3, term4, term5, term6;
    term6 = current;
    // [] -> []
    if(term6.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term6).isEmpty())
    {
      term1 = editor_2.constNil0;
    }
    else
    {
      // [x] -> [x]
      term6 = current;
      if(term6.getTermType() == IStrategoTerm.LIST)
      {
        if(!((IStrategoList)term6).isEmpty())
        {
          term2 = ((IStrategoList)term6).head();
          term5 = ((IStrategoList)term6).tail();
          if(term5.getTermType() == IStrategoTerm.LIST)
          {
            if(((IStrategoList)term5).isEmpty())
            {
              // A single element gets no separator, which is why no separator ever trails the last
              // element.
              term1 = termFactory.makeListCons(term2, (IStrategoList) editor_2.constNil0);
              context.popOnSuccess();
              return term1;
            }
          }
        }
      }
      // [x, y | rest] -> [x, Sep | interleave([y | rest])]
      term6 = current;
      if(term6.getTermType() == IStrategoTerm.LIST)
      {
        if(!((IStrategoList)term6).isEmpty())
        {
          term2 = ((IStrategoList)term6).head();
          term5 = ((IStrategoList)term6).tail();
          if(term5.getTermType() == IStrategoTerm.LIST)
          {
            if(!((IStrategoList)term5).isEmpty())
            {
              term3 = ((IStrategoList)term5).head();
              term4 = ((IStrategoList)term5).tail();
              // checkListTail yields null when the remaining tail is not a list, and this case is
              // then skipped without casting.
              IStrategoList list1 = Term.checkListTail(term4);
              if(list1 != null)
              {
                // For [a, b, c] with separator s, this recursion on [b, c] returns [b, s, c],
                // giving [a, s, b, s, c]; n elements yield 2n-1.
                term6 = invoke(context, termFactory.makeListCons(term3, list1), Sep);
                if(term6 != null)
                {
                  IStrategoList list2 = Term.checkListTail(term6);
                  if(list2 != null)
                  {
                    term1 = termFactory.makeListCons(term2, termFactory.makeListCons(Sep, list2));
                    context.popOnSuccess();
                    return term1;
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when neither earlier match returned; it repeats those matches, and a non-list
      // input or any step that yields null ends in popOnFailure with null.
      term6 = current;
      if(term6.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term6).isEmpty())
      {
        term6 = current;
        if(term6.getTermType() == IStrategoTerm.LIST)
        {
          if(!((IStrategoList)term6).isEmpty())
          {
            term2 = ((IStrategoList)term6).head();
            term5 = ((IStrategoList)term6).tail();
            if(term5.getTermType() == IStrategoTerm.LIST)
            {
              if(((IStrategoList)term5).isEmpty())
              {
                term1 = termFactory.makeListCons(term2, (IStrategoList) editor_2.constNil0);
                context.popOnSuccess();
                return term1;
              }
            }
          }
        }
        term6 = current;
        if(term6.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term6).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        term2 = ((IStrategoList)term6).head();
        term5 = ((IStrategoList)term6).tail();
        if(term5.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term5).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        term3 = ((IStrategoList)term5).head();
        term4 = ((IStrategoList)term5).tail();
        IStrategoList list3 = Term.checkListTail(term4);
        if(list3 == null)
        {
          context.popOnFailure();
          return null;
        }
        // The recursive call has already popped its own entry, so a null result needs only this
        // frame's pop.
        term6 = invoke(context, termFactory.makeListCons(term3, list3), Sep);
        if(term6 == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoList list4 = Term.checkListTail(term6);
        if(list4 == null)
        {
          context.popOnFailure();
          return null;
        }
        // Builds the same shape as the earlier multi-element case, then reaches the shared
        // popOnSuccess at the end.
        term1 = termFactory.makeListCons(term2, termFactory.makeListCons(Sep, list4));
      }
      else
      {
        term1 = editor_2.constNil0;
      }
    }
    context.popOnSuccess();
    return term1;
  }
}
