/*
 * Runs an AddDefaultAttributes strategy on the input through on$Type_1_2, and skips the work when
 * t_668 holds the integer 0. The four reference arguments are wrapped in TermReference objects and
 * packed into a fresh AddDefaultAttributes for each attempt. on$Type_1_2 also receives s_668.value
 * and w_668. A failed attempt is run again from the original input with the same zero test and
 * call, up to three attempts in all. The strategy fails only when the third attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
   public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5(); 

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_s_668, IStrategoTerm ref_t_668, IStrategoTerm ref_u_668, IStrategoTerm ref_v_668, IStrategoTerm w_668)
   {
      // The wrappers let each AddDefaultAttributes instance built below read the same four values
      // that this method tests.
      TermReference s_668 = new TermReference(ref_s_668);
      TermReference t_668 = new TermReference(ref_t_668);
      TermReference u_668 = new TermReference(ref_u_668);
      TermReference v_668 = new TermReference(ref_v_668);
      context.push("addDefaultAttributesToType_0_5");
      IStrategoTerm term87 = term;
      IStrategoTerm term88 = term;
      IStrategoTerm d_190 = null;
      d_190 = term;
      IStrategoTerm term89 = term;
      // A count of 0 leaves the term unchanged
      if (t_668.value != null && (term = t_668.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) term).intValue())
      {
         // The zero test passes only for a non-null INT term equal to 0. For example, t_668 = 0
         // returns the input held in term88 unchanged, while a null, non-integer or non-zero t_668
         // goes to the else branch.
         term = term88;
      }
      else
      {
         term = term89;
         term = d_190;
         AddDefaultAttributes lifted8110 = new AddDefaultAttributes();
         lifted8110.first = s_668;
         lifted8110.second = t_668;
         lifted8110.third = u_668;
         lifted8110.fourth = v_668;
         // s_668.value is passed both inside the lifted strategy and directly as a term argument.
         // A null result starts the second attempt.
         term = on$Type_1_2.instance.invoke(context, term, lifted8110, s_668.value, w_668);
         if (term == null)
         {
            // Restores the input saved before the first attempt, so the next attempt starts from
            // the same term rather than from null.
            term = term87;
            IStrategoTerm term90 = term;
            IStrategoTerm term91 = term;
            IStrategoTerm w_189 = null;
            w_189 = term;
            IStrategoTerm term92 = term;
            if (t_668.value != null && (term = t_668.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) term).intValue())
            {
               term = term91;
            }
            else
            {
               term = term92;
               term = w_189;
               AddDefaultAttributes lifted8210 = new AddDefaultAttributes();
               lifted8210.first = s_668;
               lifted8210.second = t_668;
               lifted8210.third = u_668;
               lifted8210.fourth = v_668;
               term = on$Type_1_2.instance.invoke(context, term, lifted8210, s_668.value, w_668);
               if (term == null)
               {
                  // Third attempt, again from the original input. If this call also fails, the
                  // frame is popped as a failure and null is returned.
                  term = term90;
                  IStrategoTerm term93 = term;
                  IStrategoTerm p_189 = null;
                  p_189 = term;
                  IStrategoTerm term94 = term;
                  if (t_668.value != null && (term = t_668.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) term).intValue())
                  {
                     term = term93;
                  }
                  else
                  {
                     term = term94;
                     term = p_189;
                     AddDefaultAttributes lifted8310 = new AddDefaultAttributes();
                     lifted8310.first = s_668;
                     lifted8310.second = t_668;
                     lifted8310.third = u_668;
                     lifted8310.fourth = v_668;
                     term = on$Type_1_2.instance.invoke(context, term, lifted8310, s_668.value, w_668);
                     if (term == null)
                     {
                        context.popOnFailure();
                        return null;
                     }
                  }
               }
            }
         }
      }
      // Reached on the zero shortcut or after any successful on$Type_1_2 call, so term is either
      // the unchanged input or that call's result.
      context.popOnSuccess();
      return term;
   }
}
