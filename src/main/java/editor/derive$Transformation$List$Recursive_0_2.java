/*
 * Derives the list of transformations that turn a left list into a right list, walking both from
 * the front and recursing on the tails. Cases are tried in order, and each restarts from the saved
 * input. Both empty gives the empty list. Equal heads are stepped over. Leftover left elements
 * become Removal steps and leftover right elements become Addition steps. Different heads gather
 * candidates from the lifted replace, remove and add strategies, and get$Simplest_0_0 picks among
 * them. Each emitted Removal or Addition is checked by bound$On$Weight_0_1, and the bound passed
 * down shrinks by that transformation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refPath, IStrategoTerm refBound)
  {
    ITermFactory termFactory = context.getFactory();

    // path and bound are held in TermReferences because the lifted strategies in the last case
    // read them through their fields.
    TermReference path = new TermReference(refPath);

    TermReference bound = new TermReference(refBound);

    // Each return below pops this frame exactly once.
    context.push("deriveTransformationListRecursive_0_2");

    // A failed case leaves term overwritten, so each case begins by restoring it from
    // originalTerm.
    IStrategoTerm originalTerm = term;

    // Both lists empty: nothing to transform
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm emptyLeft = term.getSubterm(0);

      if(emptyLeft.getTermType() == IStrategoTerm.LIST && ((IStrategoList)emptyLeft).isEmpty())
      {
        IStrategoTerm emptyRight = term.getSubterm(1);

        if(emptyRight.getTermType() == IStrategoTerm.LIST && ((IStrategoList)emptyRight).isEmpty())
        {
          // The recursion bottoms out here. The equal-head, removal and addition cases each drop
          // one element before recursing, so their chains end at ([], []).
          term = editor_2.constNil0;
          context.popOnSuccess();
          return term;
        }
      }
    } 

    // Equal heads: step over them
    term = originalTerm;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm sameLeft = term.getSubterm(0);

      if(sameLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sameLeft).isEmpty())
      {
        IStrategoTerm sameHead = ((IStrategoList)sameLeft).head();
        IStrategoTerm sameLeftTail = ((IStrategoList)sameLeft).tail();
        IStrategoTerm sameRight = term.getSubterm(1);

        if(sameRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sameRight).isEmpty()
            && (((IStrategoList)sameRight).head() == sameHead || sameHead.match(((IStrategoList)sameRight).head())))
        {
          IStrategoTerm sameRightTail = ((IStrategoList)sameRight).tail();

          // No transformation is emitted for a matched head. The tails are derived under the
          // combined index path, and the bound is passed on unchanged.
          if(path.value != null)
          {
            IStrategoTerm samePath = path.value;
            term = extend$A$Path_0_1.instance.invoke(context, samePath, editor_2.constAbbrIndexStep0); 

            if(term != null)
            {
              term = combine$Index$Step_0_0.instance.invoke(context, term); 

              if(term != null)
              {
                IStrategoTerm sameIndexPath = term;

                term = termFactory.makeTuple(new IStrategoTerm [] {sameLeftTail, sameRightTail }); 

                term = invoke(context, term, sameIndexPath, bound.value); 

                // If the recursive call fails, control falls through to the next cases with the
                // original pair.
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                } 
              } 
            } 
          } 
        } 
      } 
    } 

    // Only the left list has elements left: remove its head
    term = originalTerm;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm removeLeft = term.getSubterm(0);

      if(removeLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList)removeLeft).isEmpty())
      {
        IStrategoTerm removedHead = ((IStrategoList)removeLeft).head();
        IStrategoTerm removeTail = ((IStrategoList)removeLeft).tail();
        IStrategoTerm removeRight = term.getSubterm(1);

        // This case needs the right list to be empty. Non-empty lists on both sides are left to
        // the equal-head and replace cases.
        if(removeRight.getTermType() == IStrategoTerm.LIST && ((IStrategoList)removeRight).isEmpty())
        {
          IStrategoTerm removeTuple = term;

          if(path.value != null)
          {
            IStrategoTerm removePath = path.value;
            term = extend$A$Path_0_1.instance.invoke(context, removePath, editor_2.constAbbrIndexStep0); 

            if(term != null)
            {
              term = combine$Index$Step_0_0.instance.invoke(context, term); 

              if(term != null)
              {
                // The result is Transformation(indexPath, Removal(head), []).
                // set$Weight$To$Anno_0_0 is applied to it, and that result, kept as removal, is
                // what bound$On$Weight_0_1 checks against bound.value.
                term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] {term, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm [] {removedHead }), editor_2.constNil0 }); 

                term = set$Weight$To$Anno_0_0.instance.invoke(context, term); 

                if(term != null)
                {
                  IStrategoTerm removal = term;

                  term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value); 

                  if(term != null)
                  {
                    // The bound for the rest is the current bound with this removal subtracted. It
                    // is computed from removal, not from the check's result.
                    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, bound.value); 

                    if(term != null)
                    {
                      IStrategoTerm removeBound = term;
                      IStrategoTerm removeSaved = removeTuple;

                      term = termFactory.makeTuple(new IStrategoTerm [] {removeTail, editor_2.constNil0 }); 

                      // The recursion on (tail, []) keeps path.value rather than the extended
                      // index path. So each removal in a run is built from the same base path.
                      term = invoke(context, term, path.value, removeBound); 

                      if(term != null)
                      {
                        IStrategoTerm removeRest = term;
                        term = removeSaved;

                        // checkListTail yields null when the rest is not a list, and the case then
                        // falls through. For example, ([a, b], []) with a bound that admits both
                        // gives [removal of a, removal of b].
                        IStrategoList removeRestList = Term.checkListTail(removeRest);
                        if(removeRestList != null)
                        {
                          term = termFactory.makeListCons(removal, removeRestList); 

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
        } 
      } 
    } 

    // Only the right list has elements left: add its head
    term = originalTerm;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm addLeft = term.getSubterm(0);

      if(addLeft.getTermType() == IStrategoTerm.LIST && ((IStrategoList)addLeft).isEmpty())
      {
        IStrategoTerm addRight = term.getSubterm(1);

        if(addRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList)addRight).isEmpty())
        {
          IStrategoTerm addedHead = ((IStrategoList)addRight).head();
          IStrategoTerm addTail = ((IStrategoList)addRight).tail();
          IStrategoTerm addTuple = term;

          if(path.value != null)
          {
            IStrategoTerm addPath = path.value;
            term = extend$A$Path_0_1.instance.invoke(context, addPath, editor_2.constAbbrIndexStep0); 

            if(term != null)
            {
              term = combine$Index$Step_0_0.instance.invoke(context, term); 

              if(term != null)
              {
                IStrategoTerm addIndexPath = term;

                // The addition's own path is the index path with its last step removed by
                // remove$Last$Step_0_0. The recursion on ([], tail) continues from the full
                // addIndexPath.
                term = remove$Last$Step_0_0.instance.invoke(context, term); 

                if(term != null)
                {
                  term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] {term, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm [] {addedHead }), editor_2.constNil0 }); 

                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term); 

                  if(term != null)
                  {
                    IStrategoTerm addition = term;

                    term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value); 

                    if(term != null)
                    {
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, bound.value); 

                      // As with removal, the remaining bound is derived from the addition itself
                      // and is passed only to the recursive call.
                      if(term != null)
                      {
                        IStrategoTerm addBound = term;
                        IStrategoTerm addSaved = addTuple;

                        term = termFactory.makeTuple(new IStrategoTerm [] {editor_2.constNil0, addTail }); 

                        term = invoke(context, term, addIndexPath, addBound); 

                        if(term != null)
                        {
                          IStrategoTerm addRest = term;
                          term = addSaved;

                          IStrategoList addRestList = Term.checkListTail(addRest);
                          if(addRestList != null)
                          {
                            // The addition is prepended to the rest. For example, ([], [c]) gives
                            // the addition of c followed by the result for ([], []), which is [].
                            term = termFactory.makeListCons(addition, addRestList); 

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
          } 
        } 
      } 
    } 

    // Different heads: try the alternatives and keep the simplest result
    term = originalTerm;

    // These references start empty on each call. They are shared with lifted1151, lifted1152 and
    // lifted1153, which read the matched heads, tails and paths. replaceTransformation is read
    // back after the replace attempt.
    TermReference consumePath = new TermReference();

    TermReference replaceResult = new TermReference();

    TermReference replaceRest = new TermReference();

    TermReference replaceTransformation = new TermReference();

    TermReference removeBindingA = new TermReference();

    TermReference removeBindingB = new TermReference();

    TermReference removeBindingC = new TermReference();

    TermReference indexPath = new TermReference();

    TermReference leftHead = new TermReference();

    TermReference addBindingA = new TermReference();

    TermReference leftTail = new TermReference();

    TermReference rightHead = new TermReference();

    TermReference rightTail = new TermReference();

    TermReference addBindingB = new TermReference();

    TermReference addBindingC = new TermReference();

    // Any failed match or step breaks out of this labelled block to the common failure exit.
    replace:
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm leftList = term.getSubterm(0);

        if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
        {
          // The references are empty on entry, so these branches bind the head and tail of each
          // list.
          if(leftHead.value == null)
          {
            leftHead.value = ((IStrategoList)leftList).head();
          }
          else if(leftHead.value != ((IStrategoList)leftList).head() && !leftHead.value.match(((IStrategoList)leftList).head()))
          {
            break replace;
          }
          if(leftTail.value == null)
          {
            leftTail.value = ((IStrategoList)leftList).tail();
          }
          else if(leftTail.value != ((IStrategoList)leftList).tail() && !leftTail.value.match(((IStrategoList)leftList).tail()))
          {
            break replace;
          }

          IStrategoTerm rightList = term.getSubterm(1);

          if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty())
          {
            if(rightHead.value == null)
            {
              rightHead.value = ((IStrategoList)rightList).head();
            }
            else if(rightHead.value != ((IStrategoList)rightList).head() && !rightHead.value.match(((IStrategoList)rightList).head()))
            {
              break replace;
            }
            if(rightTail.value == null)
            {
              rightTail.value = ((IStrategoList)rightList).tail();
            }
            else if(rightTail.value != ((IStrategoList)rightList).tail() && !rightTail.value.match(((IStrategoList)rightList).tail()))
            {
              break replace;
            }

            IStrategoTerm matchedTerm = term;

            IStrategoTerm eqCheckTerm = term;

            // Equal heads belong to the earlier case. So eq succeeding here leaves this case, and
            // the call fails.
            if(leftHead.value != null && rightHead.value != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm [] {leftHead.value, rightHead.value }); 

              term = eq_0_0.instance.invoke(context, term); 

              if(term != null)
              {
                break replace;
              }
            } 

            // eq replaced term, so the matched pair is restored.
            term = eqCheckTerm;

            term = matchedTerm;

            if(path.value != null)
            {
              IStrategoTerm replacePath = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, replacePath, editor_2.constAbbrIndexStep0); 

              if(term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term); 

                if(term != null)
                {
                  // indexPath is bound to the combined index path for this position. consumePath
                  // is that path extended with constAbbrConsumeStep0. Both go to the lifted
                  // strategies.
                  if(indexPath.value == null)
                  {
                    indexPath.value = term;
                  }
                  else if(indexPath.value != term && !indexPath.value.match(term))
                  {
                    break replace;
                  }

                  if(indexPath.value != null)
                  {
                    IStrategoTerm consumeBase = indexPath.value;
                    term = extend$A$Path_0_1.instance.invoke(context, consumeBase, editor_2.constAbbrConsumeStep0); 

                    if(term != null)
                    {
                      if(consumePath.value == null)
                      {
                        consumePath.value = term;
                      }
                      else if(consumePath.value != term && !consumePath.value.match(term))
                      {
                        break replace;
                      }

                      // try_1_0 starts the candidate list from [] and keeps it if lifted1151
                      // fails. So a failed replace attempt still leads on to the checks below.
                      term = editor_2.constNil0;

                      lifted1151 replaceStrategy = new lifted1151();
                      replaceStrategy.z_579 = leftHead;

                      replaceStrategy.c_580 = rightHead;

                      replaceStrategy.q_579 = consumePath;

                      replaceStrategy.d_678 = bound;

                      replaceStrategy.b_580 = leftTail;

                      replaceStrategy.d_580 = rightTail;

                      replaceStrategy.y_579 = indexPath;

                      replaceStrategy.r_579 = replaceResult;

                      replaceStrategy.u_579 = replaceTransformation;

                      replaceStrategy.s_579 = replaceRest;

                      term = try_1_0.instance.invoke(context, term, replaceStrategy); 

                      if(term != null)
                      {
                        IStrategoTerm candidates = term;

                        IStrategoTerm singleCandidate = null;

                        singleCandidate = term;

                        IStrategoTerm candidatesTail;

                        // A single replacement with weight 1.0 needs no further alternatives
                        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
                            && (candidatesTail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
                            && ((IStrategoList)candidatesTail).isEmpty()
                            && replaceTransformation.value != null
                            && (term = weight_0_0.instance.invoke(context, replaceTransformation.value)) != null
                            && term.getTermType() == IStrategoTerm.REAL
                            && 1.0 == ((IStrategoReal)term).realValue())
                        {
                          // The weight test overwrote term, so the single-candidate list is put
                          // back. For example, a list [r] whose replaceTransformation weighs 1.0
                          // is kept as is. Two candidates, or one with weight 2.0, go on to the
                          // remove and add attempts.
                          term = singleCandidate;
                        }
                        else
                        {
                          // The remove and add attempts run in sequence on the candidate list.
                          // Each is wrapped in try_1_0, so a failure keeps the list it was given.
                          // Only lifted1153 also receives path.
                          term = candidates;

                          lifted1152 removeStrategy = new lifted1152();
                          removeStrategy.c_580 = rightHead;

                          removeStrategy.d_678 = bound;

                          removeStrategy.z_579 = leftHead;

                          removeStrategy.b_580 = leftTail;

                          removeStrategy.d_580 = rightTail;

                          removeStrategy.y_579 = indexPath;

                          removeStrategy.v_579 = removeBindingA;

                          removeStrategy.w_579 = removeBindingB;

                          removeStrategy.x_579 = removeBindingC;

                          term = try_1_0.instance.invoke(context, term, removeStrategy); 

                          if(term == null)
                          {
                            break replace;
                          }

                          lifted1153 addStrategy = new lifted1153();
                          addStrategy.y_579 = indexPath;

                          addStrategy.z_579 = leftHead;

                          addStrategy.d_678 = bound;

                          addStrategy.b_580 = leftTail;

                          addStrategy.c_580 = rightHead;

                          addStrategy.d_580 = rightTail;

                          addStrategy.c_678 = path;

                          addStrategy.a_580 = addBindingA;

                          addStrategy.e_580 = addBindingB;

                          addStrategy.f_580 = addBindingC;

                          term = try_1_0.instance.invoke(context, term, addStrategy); 

                          if(term == null)
                          {
                            break replace;
                          }
                        }

                        // An empty candidate list means no alternative applied, and the call
                        // fails. Otherwise the list goes to get$Simplest_0_0, whose result is
                        // returned.
                        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                        {
                          term = get$Simplest_0_0.instance.invoke(context, term); 

                          if(term != null)
                          {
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
          } 
        } 
      } 
    } 

    // Common failure exit, reached from each break and from each case that did not return.
    context.popOnFailure();
    return null;
  }

}
