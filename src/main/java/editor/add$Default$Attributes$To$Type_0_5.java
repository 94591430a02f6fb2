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
         term = term88;
      }
      else
      {
         term = term89;
         term = d_190;
         lifted81 lifted8110 = new lifted81();
         lifted8110.s_668 = s_668;
         lifted8110.t_668 = t_668;
         lifted8110.u_668 = u_668;
         lifted8110.v_668 = v_668;
         term = on$Type_1_2.instance.invoke(context, term, lifted8110, s_668.value, w_668);
         if (term == null)
         {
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
               lifted82 lifted8210 = new lifted82();
               lifted8210.s_668 = s_668;
               lifted8210.t_668 = t_668;
               lifted8210.u_668 = u_668;
               lifted8210.v_668 = v_668;
               term = on$Type_1_2.instance.invoke(context, term, lifted8210, s_668.value, w_668);
               if (term == null)
               {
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
                     lifted83 lifted8310 = new lifted83();
                     lifted8310.s_668 = s_668;
                     lifted8310.t_668 = t_668;
                     lifted8310.u_668 = u_668;
                     lifted8310.v_668 = v_668;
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
      context.popOnSuccess();
      return term;
   }
}
