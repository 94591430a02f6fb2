/*
 * Derives a transformation from the pair (z_579, c_580) and stores it in u_579. It then subtracts
 * that transformation from the bound d_678 and stores the result in r_579. Next it derives the
 * recursive list transformation of the pair (b_580, d_580) under r_579 and stores it in s_579. The
 * concatenation of u_579 and s_579 is pushed onto the front of the input list. Each TermReference
 * is shared with the enclosing strategy: an empty one is bound here, and a bound one must match
 * the new term, otherwise the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted1151 extends Strategy 
{ 
  TermReference z_579;
  TermReference c_580;
  TermReference q_579;
  TermReference d_678;
  TermReference b_580;
  TermReference d_580;
  TermReference y_579;
  TermReference s_579;
  TermReference r_579;
  TermReference u_579;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm originalCurrent = null;
    IStrategoTerm result = null;
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    IStrategoList terms2 = null;
    originalCurrent = current;

   // Both parts of the first pair must already be bound, otherwise nothing is derived and null is
   // returned.
   if((z_579.value != null && c_580.value != null))
   { 
    current = termFactory.makeTuple(new IStrategoTerm[]{z_579.value, c_580.value});
    if((current = derive$Transformation_0_2.instance.invoke(context, current, q_579.value, d_678.value)) != null)
     { 
      // bind the reference on first use, otherwise it has to match
      if(u_579.value == null) u_579.value = current;
      else if(u_579.value != current && !u_579.value.match(current)) return null;
      if(u_579.value != null)
      { 
       // The subtraction starts from u_579, not from the current term. Its result, stored in
       // r_579, is the second term argument of the recursive derivation.
       if((current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, u_579.value, d_678.value)) != null)
        { 
         if(r_579.value == null) r_579.value = current;
         else if(r_579.value != current && !r_579.value.match(current)) return null;
         if((b_580.value != null && d_580.value != null))
         { 
          current = termFactory.makeTuple(new IStrategoTerm[]{b_580.value, d_580.value});
          if((current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, y_579.value, r_579.value)) != null)
           { 
            if(s_579.value == null) s_579.value = current;
            else if(s_579.value != current && !s_579.value.match(current)) return null;
            result = originalCurrent;
            current = originalCurrent;
            if((u_579.value != null && s_579.value != null))
            { 
             current = termFactory.makeTuple(new IStrategoTerm[]{u_579.value, s_579.value});
             // conc_0_0 joins the two lists in the tuple. For example, u_579 = [a] and s_579 = [b,
             // c] give [a, b, c], which becomes the new head element.
             if((current = conc_0_0.instance.invoke(context, current)) != null)
              { 
               term1 = current;
               current = result;
               term2 = current;
               // checkListTail yields null for a non-list input. That failure happens after every
               // reference above has already been bound.
               if((terms2 = Term.checkListTail(term2)) != null)
                { 
                 current = termFactory.makeListCons(term1, terms2);
                 return current;
                }
              }
            }
           }
         }
        }
      }
     }
   }
    return null;
  }
}
