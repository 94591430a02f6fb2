/*
 * Folds a list from the left. Each (element, accumulator) pair goes to step, and the method
 * recurses on the tail with step's result as the new accumulator; an empty list returns the
 * accumulator. For [a, b] with acc z, step((a, z)) gives z1, step((b, z1)) gives z2, and z2 is
 * returned. Each element adds one nested Java call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy 
{ 
  public static conveyor_1_1 instance = new conveyor_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy step, IStrategoTerm acc)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("conveyor_1_1");

    final IStrategoTerm original = term;

    IStrategoTerm result = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    
    // Base case: the accumulator is the result, even if it is not a list.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = acc;
      result = term;
    }
    else
    {
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        // The tuple puts the element first and the accumulator second; step must accept that
        // shape.
        term = termFactory.makeTuple(new IStrategoTerm[]{head, acc});
        term = step.invoke(context, term);
        if (term != null)
        {
          // Recursion goes through invoke, so each level pushes and pops its own context frame.
          term = invoke(context, tail, step, term);
          if (term != null)
          {
            result = term;
          }
          
        }
        
        // If step or the recursion failed, the same match, step and recursion run once more from
        // the original term. A second failure, or a term that is not a list, leaves result null.
        if (term == null)
        {
          term = original;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
          {
            term = acc;
            result = term;
          }
          else
          {
            if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              term = null;
            }
            else
            {
              head = ((IStrategoList)term).head();
              tail = ((IStrategoList)term).tail();
              term = termFactory.makeTuple(new IStrategoTerm[]{head, acc});
              term = step.invoke(context, term);
              if (term != null)
              {
                term = invoke(context, tail, step, term);
                if (term != null)
                {
                  result = term;
                }
                
              }
              
            }
            
          }
          
        }
        
      }
      
    }
    
    // The outcome is signalled only by result, and the frame is popped in step with it.
    if (result == null)
    context.popOnFailure();
    else
    context.popOnSuccess();
    return result;
  }
}
