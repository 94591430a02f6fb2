/*
 * Compares two paths and returns the pair of index terms found at their ends, provided both share
 * every step before the last. Each call tries three alternatives on a two-element tuple in order:
 * unwrap APath on both sides and recurse, drop an equal leading Step from both sides and recurse,
 * or, as the base case, read the indices from two final Step(AbbrFwdStep(ListTest()),
 * AbbrIndexStep(i)) nodes. The sequence of three alternatives is written out three times, and only
 * the last copy of the base case returns null instead of falling through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 
  /**
   * The strategy keeps no per-call fields, so this single shared instance also serves its own
   * recursive calls.
   */
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  // Strips matching leading steps from a pair of paths and yields the pair of trailing list indices.
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    // Every exit below balances this push: popOnSuccess at the end, popOnFailure before each null
    // return.
    context.push("lastIndexDifference_0_0");
    // Kept because term is overwritten by each attempt; every alternative restarts from this
    // untouched input.
    IStrategoTerm saved = term;
// break l1 ends the search with term as the result; an alternative that does not match falls
// through to the next one.
l1:
    { if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);

        // First alternative: both sides are APath(p), so the wrapper is dropped and the inner pair
        // compared.
        if(left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)left).getConstructor())
        { IStrategoTerm leftPath = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);

          // The right side must be APath as well; a mixed pair with only one wrapper falls
          // through, and no later alternative accepts it either, because they all need Step on
          // both sides.
          if(right.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)right).getConstructor())
          { IStrategoTerm rightPath = right.getSubterm(0);
            term = factory.makeTuple(leftPath, rightPath);
            // A null from the recursive call does not end this call; control moves to the next
            // alternative with the input restored.
            term = invoke(context, term);

            if(term != null)
            { break l1;
            }
          }
        }
      }
      term = saved;
      // Second alternative: both sides are Step(h, Step(s, t)) with equal heads h, meaning each
      // path still has at least two steps.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);

        if(left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)left).getConstructor())
        { IStrategoTerm head = left.getSubterm(0);
          IStrategoTerm leftRest = left.getSubterm(1);

          if(leftRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)leftRest).getConstructor())
          { IStrategoTerm leftStep = leftRest.getSubterm(0);
            IStrategoTerm leftTail = leftRest.getSubterm(1);
            IStrategoTerm right = term.getSubterm(1);

            // Heads are compared by identity first and then by structural match, so equal but
            // separately built terms still count as the same step.
            if(right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)right).getConstructor() && (right.getSubterm(0) == head || head.match(right.getSubterm(0))))
            { IStrategoTerm rightRest = right.getSubterm(1);

              // If either rest is not a Step, that side is down to its last step and this
              // alternative gives way to the base case.
              if(rightRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rightRest).getConstructor())
              { IStrategoTerm rightStep = rightRest.getSubterm(0);
                IStrategoTerm rightTail = rightRest.getSubterm(1);
                // Rebuilds each rest from its two children so the recursion continues with the
                // shared head dropped from both paths.
                term = factory.makeTuple(factory.makeAppl(editor_2._consStep_2, leftStep, leftTail), factory.makeAppl(editor_2._consStep_2, rightStep, rightTail));
                // Each recursive level drops one shared step, so recursion depth grows with the
                // number of shared leading steps.
                term = invoke(context, term);

                if(term != null)
                { break l1;
                }
              }
            }
          }
        }
      }
      term = saved;
      // Third alternative and base case: each side is a single Step(AbbrFwdStep(ListTest()),
      // AbbrIndexStep(i)).
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);

        if(left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)left).getConstructor())
        { IStrategoTerm leftAxis = left.getSubterm(0);

          if(leftAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)leftAxis).getConstructor())
          { IStrategoTerm leftTest = leftAxis.getSubterm(0);

            // ListTest has no children, so only its constructor is compared; any other test inside
            // AbbrFwdStep fails the base case.
            if(leftTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)leftTest).getConstructor())
            { IStrategoTerm leftIndexStep = left.getSubterm(1);

              // The index step must sit directly in the node's second child; a Step there means
              // this side has more steps left and the match fails.
              if(leftIndexStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)leftIndexStep).getConstructor())
              { IStrategoTerm leftIndex = leftIndexStep.getSubterm(0);
                IStrategoTerm right = term.getSubterm(1);

                if(right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)right).getConstructor())
                { IStrategoTerm rightAxis = right.getSubterm(0);

                  if(rightAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)rightAxis).getConstructor())
                  { IStrategoTerm rightTest = rightAxis.getSubterm(0);

                    if(rightTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)rightTest).getConstructor())
                    { IStrategoTerm rightIndexStep = right.getSubterm(1);

                      // The index terms are taken as they are; nothing here checks their form.
                      if(rightIndexStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)rightIndexStep).getConstructor())
                      { IStrategoTerm rightIndex = rightIndexStep.getSubterm(0);
                        // Example: APath(Step(X, Step(F, AbbrIndexStep(2)))) against the same path
                        // ending in AbbrIndexStep(5), with F being AbbrFwdStep(ListTest()),
                        // unwraps APath, drops the shared X, and lands here with the pair (2, 5).
                        term = factory.makeTuple(leftIndex, rightIndex);
                        break l1;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      term = saved;
      // Repeats the APath alternative on the restored input.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);

        if(left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)left).getConstructor())
        { IStrategoTerm leftPath = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);

          if(right.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)right).getConstructor())
          { IStrategoTerm rightPath = right.getSubterm(0);
            term = factory.makeTuple(leftPath, rightPath);
            term = invoke(context, term);

            if(term != null)
            { break l1;
            }
          }
        }
      }
      term = saved;
      // Repeats the equal-head Step alternative.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);

        if(left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)left).getConstructor())
        { IStrategoTerm head = left.getSubterm(0);
          IStrategoTerm leftRest = left.getSubterm(1);

          if(leftRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)leftRest).getConstructor())
          { IStrategoTerm leftStep = leftRest.getSubterm(0);
            IStrategoTerm leftTail = leftRest.getSubterm(1);
            IStrategoTerm right = term.getSubterm(1);

            if(right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)right).getConstructor() && (right.getSubterm(0) == head || head.match(right.getSubterm(0))))
            { IStrategoTerm rightRest = right.getSubterm(1);

              if(rightRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rightRest).getConstructor())
              { IStrategoTerm rightStep = rightRest.getSubterm(0);
                IStrategoTerm rightTail = rightRest.getSubterm(1);
                term = factory.makeTuple(factory.makeAppl(editor_2._consStep_2, leftStep, leftTail), factory.makeAppl(editor_2._consStep_2, rightStep, rightTail));
                term = invoke(context, term);

                if(term != null)
                { break l1;
                }
              }
            }
          }
        }
      }
      term = saved;
      // Repeats the base case as a non-final alternative.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);

        if(left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)left).getConstructor())
        { IStrategoTerm leftAxis = left.getSubterm(0);

          if(leftAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)leftAxis).getConstructor())
          { IStrategoTerm leftTest = leftAxis.getSubterm(0);

            if(leftTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)leftTest).getConstructor())
            { IStrategoTerm leftIndexStep = left.getSubterm(1);

              if(leftIndexStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)leftIndexStep).getConstructor())
              { IStrategoTerm leftIndex = leftIndexStep.getSubterm(0);
                IStrategoTerm right = term.getSubterm(1);

                if(right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)right).getConstructor())
                { IStrategoTerm rightAxis = right.getSubterm(0);

                  if(rightAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)rightAxis).getConstructor())
                  { IStrategoTerm rightTest = rightAxis.getSubterm(0);

                    if(rightTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)rightTest).getConstructor())
                    { IStrategoTerm rightIndexStep = right.getSubterm(1);

                      if(rightIndexStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)rightIndexStep).getConstructor())
                      { IStrategoTerm rightIndex = rightIndexStep.getSubterm(0);
                        term = factory.makeTuple(leftIndex, rightIndex);
                        break l1;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      term = saved;
      // Third copy of the APath alternative.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);

        if(left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)left).getConstructor())
        { IStrategoTerm leftPath = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);

          if(right.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)right).getConstructor())
          { IStrategoTerm rightPath = right.getSubterm(0);
            term = factory.makeTuple(leftPath, rightPath);
            term = invoke(context, term);

            if(term != null)
            { break l1;
            }
          }
        }
      }
      term = saved;
      // Third copy of the equal-head Step alternative.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm left = term.getSubterm(0);

        if(left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)left).getConstructor())
        { IStrategoTerm head = left.getSubterm(0);
          IStrategoTerm leftRest = left.getSubterm(1);

          if(leftRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)leftRest).getConstructor())
          { IStrategoTerm leftStep = leftRest.getSubterm(0);
            IStrategoTerm leftTail = leftRest.getSubterm(1);
            IStrategoTerm right = term.getSubterm(1);

            if(right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)right).getConstructor() && (right.getSubterm(0) == head || head.match(right.getSubterm(0))))
            { IStrategoTerm rightRest = right.getSubterm(1);

              if(rightRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rightRest).getConstructor())
              { IStrategoTerm rightStep = rightRest.getSubterm(0);
                IStrategoTerm rightTail = rightRest.getSubterm(1);
                term = factory.makeTuple(factory.makeAppl(editor_2._consStep_2, leftStep, leftTail), factory.makeAppl(editor_2._consStep_2, rightStep, rightTail));
                term = invoke(context, term);

                if(term != null)
                { break l1;
                }
              }
            }
          }
        }
      }
      // Final copy of the base case: any mismatch from here on fails the whole call. For example,
      // Step(X, Step(F, AbbrIndexStep(2))) against Step(Y, Step(F, AbbrIndexStep(5))) with X and Y
      // unequal fails here, since the heads block the second alternative and a Step as second
      // child blocks this one.
      term = saved;
      // Only a two-element tuple can match; any other input term, such as a single path, fails.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      { context.popOnFailure();
        return null;
      }
      // Left and right go through the same four tests one after the other, and the first failed
      // test returns null at once.
      IStrategoTerm left = term.getSubterm(0);

      if(left.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)left).getConstructor())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm leftAxis = left.getSubterm(0);

      if(leftAxis.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl)leftAxis).getConstructor())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm leftTest = leftAxis.getSubterm(0);

      if(leftTest.getTermType() != IStrategoTerm.APPL || editor_2._consListTest_0 != ((IStrategoAppl)leftTest).getConstructor())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm leftIndexStep = left.getSubterm(1);

      if(leftIndexStep.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)leftIndexStep).getConstructor())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm leftIndex = leftIndexStep.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);

      if(right.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)right).getConstructor())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm rightAxis = right.getSubterm(0);

      if(rightAxis.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl)rightAxis).getConstructor())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm rightTest = rightAxis.getSubterm(0);

      if(rightTest.getTermType() != IStrategoTerm.APPL || editor_2._consListTest_0 != ((IStrategoAppl)rightTest).getConstructor())
      { context.popOnFailure();
        return null;
      }
      // If the right path has more steps than the left, its second child here is another Step and
      // the call fails.
      IStrategoTerm rightIndexStep = right.getSubterm(1);

      if(rightIndexStep.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)rightIndexStep).getConstructor())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm rightIndex = rightIndexStep.getSubterm(0);
      // The result holds only the two index terms; the steps and wrappers around them are
      // discarded.
      term = factory.makeTuple(leftIndex, rightIndex);
    }
    // Reached by a break from any alternative or by the final base case; the frame pushed at entry
    // is popped once here.
    context.popOnSuccess();
    return term;
  }
}
