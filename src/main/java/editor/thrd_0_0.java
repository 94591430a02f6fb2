/*
 * Returns the third element of a list with at least three elements, or the third subterm of a
 * three-element tuple; anything else fails with null. E.g. [a, b, c, d] gives c and (a, b, c)
 * gives c, while [a, b] or (a, b, c, d) fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Takes the third element of a list or a triple.
 */
public class thrd_0_0 extends Strategy 
{ 
   public static thrd_0_0 instance = new thrd_0_0();
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      IStrategoTerm temp = term;
      IStrategoTerm rest = null;
      // Takes two tails, checking that each step is a non-empty list, and returns the head of the
      // second tail.
      if(term.getTermType() == IStrategoTerm.LIST)
      {

         if(!((IStrategoList)term).isEmpty())
         {
//check:is list
            rest=((IStrategoList)term).tail();
            if(rest.getTermType() == IStrategoTerm.LIST)
            {

               if(!((IStrategoList)rest).isEmpty())
               {
//check:tail(is list)
         rest=((IStrategoList)rest).tail();
         if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
         {

               return ((IStrategoList)rest).head();
              }
              }
            }
         }
      }

         //check: if Tuple
      term=temp;
      if(term.getTermType() == IStrategoTerm.TUPLE)
      {
         if(term.getSubtermCount() == 3)
            return term.getSubterm(2);
      }
      // The list and tuple checks are repeated on the restored input; they see the same term, so
      // they give the same outcome as the first pass.
      term=temp;
         //List from term
      if(term.getTermType() == IStrategoTerm.LIST)
      {

         if(!((IStrategoList)term).isEmpty())
         {
//check:is list
            term=((IStrategoList)term).tail();
            if(term.getTermType() == IStrategoTerm.LIST)
            {

               if(!((IStrategoList)term).isEmpty())
               {
//check:tail(is list)
         term=((IStrategoList)term).tail();
         if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
         {

               return ((IStrategoList)term).head();
              }
              }
            }
       }
      }
      term=temp;
         //check: if Tuple
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3)
      {
         // A frame is pushed only on this failure path, so popOnFailure leaves the context stack
         // balanced.
         context.push("thrd_0_0");
         context.popOnFailure();
         return null;
      }
      return term.getSubterm(2);
}
}
