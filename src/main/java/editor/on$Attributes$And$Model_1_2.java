/*
 * Handles a pair (left, right). The pair is run through att$Conveyor_1_2 with the given strategy
 * and conveyor argument, and a pair must come back. The two parts of that result, together with
 * the original left element, are handed to update$Object_0_2, whose result is returned. The step
 * is written as two alternatives that each restart from the saved input. Any failure inside one
 * alternative falls through to the next, and if both fail the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class on$Attributes$And$Model_1_2 extends Strategy 
{ 
  public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current_term, Strategy strategy, IStrategoTerm conveyorArg, IStrategoTerm modelArg) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm originalTerm;
    IStrategoTerm leftA;
    IStrategoTerm rightA;
    IStrategoTerm conveyorT;
    IStrategoTerm rightOfT;
    IStrategoTerm tupleT;
    
    context.push("onAttributesAndModel_1_2");
    // Kept so that the second alternative starts again from the input.
    originalTerm = current_term;
    do {
      // Only a tuple of exactly two elements qualifies; any other term skips straight to the next
      // alternative.
      if(current_term.getTermType() == IStrategoTerm.TUPLE && current_term.getSubtermCount() == 2)
      {
        leftA = current_term.getSubterm(0);
        rightA = current_term.getSubterm(1);
        tupleT = leftA;
        // A fresh tuple with the same two elements is passed as a term argument, while the left
        // element itself becomes the conveyor's current term.
        current_term = termFactory.makeTuple(new IStrategoTerm[]{ leftA, rightA});
        
        current_term = att$Conveyor_1_2.instance.invoke(context, tupleT, strategy, current_term, conveyorArg);
        if(current_term==null)
        {
          break;
        }
        
        // The conveyor's result must itself be a two-element tuple, which is unpacked below as
        // (conveyorT, rightOfT).
        if(!(current_term.getTermType() == IStrategoTerm.TUPLE && current_term.getSubtermCount() == 2))
        {
          break;
        }
             
        conveyorT = current_term.getSubterm(0);
        rightOfT = current_term.getSubterm(1);        
        
        // update$Object_0_2 runs on rightOfT, with the conveyor's first result element and the
        // original left element as its term arguments.
        current_term = update$Object_0_2.instance.invoke(context, rightOfT, conveyorT, leftA);
        if(current_term==null) 
        {
          break;
        }
        
        context.popOnSuccess();
        return current_term;
      }
    } while(false);

    // The second alternative performs the same steps as the first.
    current_term = originalTerm;
    do {
      if(current_term.getTermType() == IStrategoTerm.TUPLE && current_term.getSubtermCount() == 2)
      {
        leftA = current_term.getSubterm(0);
        rightA = current_term.getSubterm(1);
        tupleT = leftA;
        current_term = termFactory.makeTuple(new IStrategoTerm[]{ leftA, rightA});
        current_term = att$Conveyor_1_2.instance.invoke(context, tupleT, strategy, current_term, conveyorArg);
        if(current_term==null)
        {
          break;
        }
        
        if(!(current_term.getTermType() == IStrategoTerm.TUPLE && current_term.getSubtermCount() == 2))
        {
          break;
        }
        
        conveyorT = current_term.getSubterm(0);
        rightOfT = current_term.getSubterm(1);
        current_term = update$Object_0_2.instance.invoke(context, rightOfT, conveyorT, leftA);
        if(current_term==null) 
        {
          break;
        }
        
        context.popOnSuccess();
        return current_term;
      }
    } while(false);

    // Both alternatives failed, so the frame is popped as a failure.
    context.popOnFailure();
    return null;
  }
}
