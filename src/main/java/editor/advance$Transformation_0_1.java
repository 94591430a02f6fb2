/*
 * Rewrites a list of transformations whose head is an Addition or a Removal into a list headed by
 * a Move transformation. Four alternatives are tried in order on the same input: Addition,
 * Removal, then Addition and Removal again with fresh bindings. Each alternative binds the head's
 * subject and change into TermReference cells. It hands those cells to a finder used with
 * getfirst_1_0 and to a remover used with filter_1_0 on the tail. The first element the finder
 * accepts supplies the other end of the Move, and the filtered tail follows the new head. The
 * first alternative to reach its cons returns. The last one pops with failure and returns null
 * when any check fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy 
{ 

  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  @Override
  public  IStrategoTerm  invoke(Context context, IStrategoTerm term, IStrategoTerm termArg) 
  {
    ITermFactory termFactory = context.getFactory();

    // Each exit below pairs this push with a single popOnSuccess or popOnFailure.
    context.push("advanceTransformation_0_1");

    // [Transformation(subject, Addition(change), _) | rest] becomes a Move to the first matching target
    IStrategoTerm input1 = term;
    IStrategoTerm target1 = null;
    // Each cell starts unbound in every alternative, so the head's parts bind it here. The finder
    // and remover read the same cells through their firstArgument and secondArgument fields.
    TermReference subject1 = new TermReference();
    TermReference change1 = new TermReference();
    IStrategoTerm rest1 = null;
    IStrategoTerm filtered1 = null;
    IStrategoTerm whole1 = null;
    firstAttempt : { 
        // A non-list or empty input cannot have a head, so this alternative is skipped and the
        // next starts from the saved input.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList) term).head();
          if(head.getTermType() == IStrategoTerm.APPL
              && editor_2._consTransformation_3 == ((IStrategoAppl) head).getConstructor())
          {
            // Because subject1 is fresh, this branch always binds. The match branch only rejects a
            // head whose subject differs from an existing binding.
            if(subject1.value == null)
            { 
                subject1.value = head.getSubterm(0);
            }
            else if(subject1.value != head.getSubterm(0) && !subject1.value.match(head.getSubterm(0)))
            { 
                break firstAttempt;
            }
            IStrategoTerm change = head.getSubterm(1);
            if(change.getTermType() == IStrategoTerm.APPL
                && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor())
            {
              if(change1.value == null)
              { 
                  change1.value = change.getSubterm(0);
              }
              else if(change1.value != change.getSubterm(0) && !change1.value.match(change.getSubterm(0)))
              { 
                  break firstAttempt;
              }
              // The tail is searched and filtered. The whole list is kept in whole1, but the
              // result is built from the filtered tail, not from it.
              rest1 = ((IStrategoList) term).tail();
              whole1 = term;
              term = rest1;
              RemovesAdditionFg finder = new RemovesAdditionFg();
              finder.firstArgument = subject1;
              finder.secondArgument = change1;
              // getfirst_1_0 returns the first tail element on which the finder succeeds, or null.
              // That element must be a Transformation for its subterm 0 to be taken as the Move
              // target.
              term = getfirst_1_0.instance.invoke(context, term, finder);
              if(term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
              {
                target1 = term.getSubterm(0);
                term = rest1;
                RemovesAdditionFgNegated remover = new RemovesAdditionFgNegated();
                remover.firstArgument = subject1;
                remover.secondArgument = change1;
                // filter_1_0 builds a new list from the tail elements the remover accepts. A null
                // means the filter itself failed, and the alternative is abandoned.
                term = filter_1_0.instance.invoke(context, term, remover);
                if(term != null)
                {
                  filtered1 = term;
                  term = whole1;
                  if(subject1.value != null)
                  {
                    // checkListTail gives the filtered result in list form so it can be the tail
                    // of the new cons. A null abandons this alternative.
                    IStrategoList tail = Term.checkListTail(filtered1);
                    if(tail != null)
                    { 
                        // For a head subject a and a found element with subject t, the new head is
                        // Transformation(a, Move(t), editor_2.constNil0), followed by the filtered
                        // tail.
                        term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
                            new IStrategoTerm [] {subject1.value,
                            termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm [] {target1}),
                            editor_2.constNil0}), tail);
                        context.popOnSuccess();
                        return term;
                    } 
                  }
                }
              }
            }
          }
        }
    } 

    // [Transformation(subject, Removal(change), _) | rest] becomes a Move of the first matching source
    term = input1;
    IStrategoTerm input2 = term;
    IStrategoTerm source2 = null;
    TermReference subject2 = new TermReference();
    TermReference change2 = new TermReference();
    IStrategoTerm rest2 = null;
    IStrategoTerm filtered2 = null;
    IStrategoTerm whole2 = null;
    secondAttempt : { 
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList) term).head();
          if(head.getTermType() == IStrategoTerm.APPL
              && editor_2._consTransformation_3 == ((IStrategoAppl) head).getConstructor())
          {
            if(subject2.value == null)
            { 
                subject2.value = head.getSubterm(0);
            }
            else if(subject2.value != head.getSubterm(0) && !subject2.value.match(head.getSubterm(0)))
            { 
                break secondAttempt;
            }
            IStrategoTerm change = head.getSubterm(1);
            if(change.getTermType() == IStrategoTerm.APPL
                && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor())
            {
              if(change2.value == null)
              { 
                  change2.value = change.getSubterm(0);
              }
              else if(change2.value != change.getSubterm(0) && !change2.value.match(change.getSubterm(0)))
              { 
                  break secondAttempt;
              }
              // Same search as the Addition case, but the finder and remover used here are
              // AddsRemovalJk and its negated form.
              rest2 = ((IStrategoList) term).tail();
              whole2 = term;
              term = rest2;
              AddsRemovalJk finder = new AddsRemovalJk();
              finder.firstArgument = subject2;
              finder.secondArgument = change2;
              term = getfirst_1_0.instance.invoke(context, term, finder);
              if(term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
              {
                // Roles are reversed here: the found element's subject becomes the new
                // transformation's subject, and the head's subject moves inside Move.
                source2 = term.getSubterm(0);
                term = rest2;
                AddsRemovalJkNegated remover = new AddsRemovalJkNegated();
                remover.firstArgument = subject2;
                remover.secondArgument = change2;
                term = filter_1_0.instance.invoke(context, term, remover);
                if(term != null)
                {
                  filtered2 = term;
                  term = whole2;
                  if(subject2.value != null)
                  {
                    IStrategoList tail = Term.checkListTail(filtered2);
                    if(tail != null)
                    { 
                        // For a head subject a and a found element with subject s, the new head is
                        // Transformation(s, Move(a), editor_2.constNil0), followed by the filtered
                        // tail.
                        term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
                            new IStrategoTerm [] {source2,
                            termFactory.makeAppl(editor_2._consMove_1,
                            new IStrategoTerm [] {subject2.value}), editor_2.constNil0}), tail);
                        context.popOnSuccess();
                        return term;
                    } 
                  }
                }
              }
            }
          }
        }
    } 

    // The third alternative repeats the Addition steps of the first with new cells and new finder
    // and remover objects.
    term = input2;
    IStrategoTerm input3 = term;
    IStrategoTerm target3 = null;
    TermReference subject3 = new TermReference();
    TermReference change3 = new TermReference();
    IStrategoTerm rest3 = null;
    IStrategoTerm filtered3 = null;
    IStrategoTerm whole3 = null;
    thirdAttempt : { 
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList) term).head();
          if(head.getTermType() == IStrategoTerm.APPL
              && editor_2._consTransformation_3 == ((IStrategoAppl) head).getConstructor())
          {
            if(subject3.value == null)
            { 
                subject3.value = head.getSubterm(0);
            }
            else if(subject3.value != head.getSubterm(0) && !subject3.value.match(head.getSubterm(0)))
            { 
                break thirdAttempt;
            }
            IStrategoTerm change = head.getSubterm(1);
            if(change.getTermType() == IStrategoTerm.APPL
                && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor())
            {
              if(change3.value == null)
              { 
                  change3.value = change.getSubterm(0);
              }
              else if(change3.value != change.getSubterm(0) && !change3.value.match(change.getSubterm(0)))
              { 
                  break thirdAttempt;
              }
              rest3 = ((IStrategoList) term).tail();
              whole3 = term;
              term = rest3;
              RemovesAdditionFg finder = new RemovesAdditionFg();
              finder.firstArgument = subject3;
              finder.secondArgument = change3;
              term = getfirst_1_0.instance.invoke(context, term, finder);
              if(term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
              {
                target3 = term.getSubterm(0);
                term = rest3;
                RemovesAdditionFgNegated remover = new RemovesAdditionFgNegated();
                remover.firstArgument = subject3;
                remover.secondArgument = change3;
                term = filter_1_0.instance.invoke(context, term, remover);
                if(term != null)
                {
                  filtered3 = term;
                  term = whole3;
                  if(subject3.value != null)
                  {
                    IStrategoList tail = Term.checkListTail(filtered3);
                    if(tail != null)
                    { 
                        term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
                            new IStrategoTerm [] {subject3.value,
                            termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm [] {target3}),
                            editor_2.constNil0}), tail);
                        context.popOnSuccess();
                        return term;
                    } 
                  }
                }
              }
            }
          }
        }
    } 

    // The last alternative repeats the Removal steps. Since nothing follows it, every failed check
    // pops the frame and returns null.
    term = input3;
    IStrategoTerm source4 = null;
    TermReference subject4 = new TermReference();
    TermReference change4 = new TermReference();
    IStrategoTerm rest4 = null;
    IStrategoTerm filtered4 = null;
    IStrategoTerm whole4 = null;
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
    { 
        context.popOnFailure();
        return null;
    } 
    IStrategoTerm head = ((IStrategoList) term).head();
    if(head.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) head).getConstructor())
    { 
        context.popOnFailure();
        return null;
    } 
    if(subject4.value == null)
    { 
        subject4.value = head.getSubterm(0);
    }
    else if(subject4.value != head.getSubterm(0) && !subject4.value.match(head.getSubterm(0)))
    { 
        context.popOnFailure();
        return null;
    } 
    IStrategoTerm change = head.getSubterm(1);
    if(change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl) change).getConstructor())
    { 
        context.popOnFailure();
        return null;
    } 
    if(change4.value == null)
    { 
        change4.value = change.getSubterm(0);
    }
    else if(change4.value != change.getSubterm(0) && !change4.value.match(change.getSubterm(0)))
    { 
        context.popOnFailure();
        return null;
    } 
    rest4 = ((IStrategoList) term).tail();
    whole4 = term;
    term = rest4;
    AddsRemovalJk finder = new AddsRemovalJk();
    finder.firstArgument = subject4;
    finder.secondArgument = change4;
    // Without a Transformation from the finder there is no source for the Move, so the whole
    // strategy fails.
    term = getfirst_1_0.instance.invoke(context, term, finder);
    if(term == null || term.getTermType() != IStrategoTerm.APPL
        || editor_2._consTransformation_3 != ((IStrategoAppl) term).getConstructor())
    { 
        context.popOnFailure();
        return null;
    } 
    source4 = term.getSubterm(0);
    term = rest4;
    AddsRemovalJkNegated remover = new AddsRemovalJkNegated();
    remover.firstArgument = subject4;
    remover.secondArgument = change4;
    term = filter_1_0.instance.invoke(context, term, remover);
    if(term == null)
    { 
        context.popOnFailure();
        return null;
    } 
    filtered4 = term;
    term = whole4;
    IStrategoList tail;
    // subject4 was bound from the head above, so in practice only a failed list conversion of the
    // filtered tail rejects here.
    if(subject4.value == null || (tail = Term.checkListTail(filtered4)) == null)
    { 
        context.popOnFailure();
        return null;
    } 
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
        new IStrategoTerm [] {source4, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm [] {subject4.value}),
        editor_2.constNil0}), tail);
    context.popOnSuccess();
    return term;
  }
}
