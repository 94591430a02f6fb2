/*
 * Applies transform$At_1_1 with the given strategy at each position in the list pos, in list
 * order. Each position works on the term produced by the previous one. E.g. pos [p, q] transforms
 * the term at p, then the result at q; an empty pos returns the term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Transforms the term at each position of the given list in turn.
 *
 */
public class transform$At$Each_1_1 extends Strategy 
{ 
   public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy pattern, IStrategoTerm pos)
   {
	  context.push("transformAtEach_1_1");
      IStrategoTerm temp = term;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;

      term=pos;
      // The empty list ends the recursion; a pos that is not a list fails.
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
         term=temp;
      }
      else if(term.getTermType() == IStrategoTerm.LIST)
      {

         if(!((IStrategoList)term).isEmpty())
         {

            head=((IStrategoList)term).head();
            tail=((IStrategoList)term).tail();
            term=transform$At_1_1.instance.invoke(context, temp, pattern, head);
            if(term != null)
            {
               // Recurses on the remaining positions; each call pushes and pops its own frame, and
               // any failure fails the whole call.
               term=invoke(context, term, pattern, tail);
       
           if(term==null) 
           {
              context.popOnFailure();
              return null;
           }
            }
           else
           {
           	context.popOnFailure();
              return null;        
           }    

         }
         else
         {
              context.popOnFailure();
             return null;
         }
      }
      else
      {
         context.popOnFailure();
         return null;
       }
      context.popOnSuccess(); 
      return term;
      }
}
