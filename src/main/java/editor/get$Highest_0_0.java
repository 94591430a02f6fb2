/*
 * Scans a list from the front for the first element that passes the GreaterThanRef test against
 * every element after it, and builds the result with addi. That element, or a final lone element,
 * yields editor_2.const0, and each element skipped before it adds const0 once more. For [a, b, c]
 * where a fails the test but b passes against c, the call returns addi of const0 and const0. An
 * empty list or a non-list term makes the call fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("getHighest_0_0");

    IStrategoTerm input = term;
    IStrategoTerm tail;
    // a single-element list yields the base value directly
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()
        || (tail = ((IStrategoList)term).tail()).getTermType() != IStrategoTerm.LIST || !((IStrategoList)tail).isEmpty()) 
    {
      term = input;
      IStrategoTerm retry = term;
      // head starts empty, so the match below binds it to the list's first element; GreaterThanRef
      // later reads it through its reference field.
      TermReference head = new TermReference();
      IStrategoTerm rest = null;
      l1:
      {
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
        {
          if(head.value == null) 
          {
            head.value = ((IStrategoList)term).head();
          } else if(head.value != ((IStrategoList)term).head()
              && !head.value.match(((IStrategoList)term).head())) 
          {
            break l1;
          }
          rest = ((IStrategoList)term).tail();
          term = rest;
          // The comparison runs only for lists of two or more elements; rest is non-empty here, so
          // each recursion shortens the list by one and stops at a single element.
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
          {
            term = rest;
            GreaterThanRef matchesHead = new GreaterThanRef();
            matchesHead.reference = head;
            // the head is greater than all remaining elements
            term = map_1_0.instance.invoke(context, term, matchesHead);
            // map_1_0 succeeds only when the test passes on every element of rest; one failing
            // element sends control to the recursive branch.
            if(term != null) 
            {
              term = editor_2.const0;
              context.popOnSuccess();
              return term;
            }
            // The tail's result is paired with const0 and summed by addi, adding one more const0
            // for the head skipped here.
            term = invoke(context, rest);
            if(term != null) 
            {
              term = termFactory.makeTuple(new IStrategoTerm[] { term, editor_2.const0 });
              term = addi_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Reached when the first pass returned nothing: the input is examined again with the same
      // steps, but each failure now pops the frame and returns null instead of falling through.
      term = retry;
      IStrategoTerm fallback = term;
      IStrategoTerm fallbackTail;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
          && (fallbackTail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
          && ((IStrategoList)fallbackTail).isEmpty()) 
      {
        term = editor_2.const0;
      } else 
      {
        term = fallback;
        TermReference fallbackHead = new TermReference();
        IStrategoTerm fallbackRest = null;
        // An empty list, or any term that is not a list, ends the call with failure here.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
        {
          context.popOnFailure();
          return null;
        }
        if(fallbackHead.value == null) 
        {
          fallbackHead.value = ((IStrategoList)term).head();
        } else if(fallbackHead.value != ((IStrategoList)term).head()
            && !fallbackHead.value.match(((IStrategoList)term).head())) 
        {
          context.popOnFailure();
          return null;
        }
        fallbackRest = ((IStrategoList)term).tail();
        term = fallbackRest;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
        {
          context.popOnFailure();
          return null;
        }
        term = fallbackRest;
        GreaterThanRef matchesFallbackHead = new GreaterThanRef();
        matchesFallbackHead.reference = fallbackHead;
        term = map_1_0.instance.invoke(context, term, matchesFallbackHead);
        if(term != null) 
        {
          term = editor_2.const0;
        } else 
        {
          term = invoke(context, fallbackRest);
          if(term == null) 
          {
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeTuple(new IStrategoTerm[] { term, editor_2.const0 });
          term = addi_0_0.instance.invoke(context, term);
          if(term == null) 
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    } else 
    {
      term = editor_2.const0;
    }

    context.popOnSuccess();
    return term;
  }
}
