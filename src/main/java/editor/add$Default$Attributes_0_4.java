/*
 * Extends the second argument of a two-argument term with default attributes. It splits the input
 * into constructor and arguments and counts elements of the second argument with count_1_0. It
 * subtracts the count from z_668, and when geq accepts the difference, it puts that many copies of
 * a_669.value applied to b_669's default value in front of the second argument. The term is then
 * rebuilt with the same constructor and first argument. Three alternatives run in order and differ
 * only in the counting strategy (BindConstructorOfTermA, lifted86, lifted87). A failure inside the
 * first two is reported and moves to the next alternative; a failure in the last fails the whole
 * strategy.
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
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.subt_0_0;

public class add$Default$Attributes_0_4 extends Strategy 
{ 
   public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4(); 

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_668, IStrategoTerm z_668, IStrategoTerm ref_a_669, IStrategoTerm b_669)
   {
      ITermFactory termFactory = context.getFactory();
      // a_669 is wrapped once, and this same reference is given to the counting strategy of every
      // alternative and used when building the default attribute.
      TermReference a_669 = new TermReference(ref_a_669);
      context.push("addDefaultAttributes_0_4");
      // term95 keeps the untouched input so that the second alternative can restart from it after
      // any failure here.
      IStrategoTerm term95 = term;
      IStrategoTerm u_192 = null;
      IStrategoTerm v_192 = null;
      IStrategoTerm w_192 = null;
      IStrategoTerm y_192 = null;
      IStrategoTerm z_192 = null;
      IStrategoTerm a_193 = null;
      IStrategoTerm b_193 = null;
      IStrategoTerm f_193 = null;
      // The input is decomposed generically, so any constructor is accepted; only the number of
      // arguments is checked below.
      IStrategoTerm cons13 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
      y_192 = cons13;
      IStrategoTerm args13 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
      l1:
      {
         if (args13.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args13).isEmpty())
         {
            z_192 = ((IStrategoList) args13).head();
            IStrategoTerm arg36 = ((IStrategoList) args13).tail();
            if (arg36.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg36).isEmpty())
            {
               a_193 = ((IStrategoList) arg36).head();
               IStrategoTerm arg37 = ((IStrategoList) arg36).tail();
               // After two heads the tail must be the empty list, so exactly two arguments match.
               // For example, C(x, [a, b]) binds z_192 = x and a_193 = [a, b], while a term with
               // one or three arguments leaves l1 without a report and goes to the next
               // alternative.
               if (arg37.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg37).isEmpty())
               {
                  // f_193 and term96 both hold the matched input: term96 is handed to the failure
                  // report, and f_193 is restored before returning.
                  f_193 = term;
                  IStrategoTerm term96 = term;
                  term = a_193;
                  // This alternative counts with BindConstructorOfTermA. The later alternatives
                  // use lifted86 and lifted87, all bound to the same a_669 reference.
                  BindConstructorOfTermA lifted8510 = new BindConstructorOfTermA();
                  lifted8510.constructorRef = a_669;
                  // Number of attributes still missing: expected count minus present ones
                  term = count_1_0.instance.invoke(context, term, lifted8510);
                  l2:
                  {
                     l3:
                     {
                        if (term != null)
                        {
                           // The pair (z_668, count) is the argument form subt takes. A null count
                           // skips this block and reaches the failure report.
                           term = termFactory.makeTuple(new IStrategoTerm[] { z_668, term });
                           // subt computes z_668 minus the count, so z_668 = 3 and a count of 1
                           // give u_192 = 2. A failed subtraction also falls through to the
                           // report.
                           term = subt_0_0.instance.invoke(context, term);
                           if (term != null)
                           {
                              u_192 = term;
                              term = b_669;
                              IStrategoTerm term97 = term;
                              // The default value comes from b_669. If get$Default$Value fails,
                              // errf is called on b_669 and its result is used as the default
                              // instead; only a failure of errf itself leads to the report.
                              term = get$Default$Value_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                 term = term97;
                                 IStrategoTerm m_193 = null;
                                 m_193 = term;
                                 term = errf_0_1.instance.invoke(context, m_193, editor_2.const40);
                                 if (term == null)
                                 {
                                    break l3;
                                 }
                              }
                              v_192 = term;
                              IStrategoTerm term98 = term;
                              IStrategoTerm c_193 = null;
                              c_193 = term;
                              // geq compares the difference u_192 with editor_2.const0, and its
                              // success or failure selects one of the two rebuild branches below.
                              term = termFactory.makeTuple(new IStrategoTerm[] { u_192, editor_2.const0 });
                              term = geq_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                 // Nothing missing: rebuild the term unchanged
                                 term = term98;
                                 // SSL_mkterm reuses constructor y_192 with the original two
                                 // arguments. A null result falls out of the block to the failure
                                 // report instead of succeeding.
                                 IStrategoTerm mkterm12 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { y_192, termFactory.makeListCons(z_192, termFactory.makeListCons(a_193, (IStrategoList) editor_2.constNil0)) });
                                 if (mkterm12 != null)
                                 {
                                    term = mkterm12;
                                    b_193 = mkterm12;
                                    break l2;
                                 }
                              }
                              else
                              {
                                 // Prepend the missing default attributes
                                 term = c_193;
                                 IStrategoTerm n_193 = null;
                                 IStrategoTerm s_193 = null;
                                 // A null a_669.value skips the construction entirely and ends in
                                 // the failure report.
                                 if (a_669.value != null)
                                 {
                                    // Builds one default attribute: a_669.value applied to the
                                    // single argument v_192.
                                    IStrategoTerm mkterm10 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { a_669.value, termFactory.makeListCons(v_192, (IStrategoList) editor_2.constNil0) });
                                    if (mkterm10 != null)
                                    {
                                       term = termFactory.makeTuple(new IStrategoTerm[] { u_192, mkterm10 });
                                       // copy turns the pair (count, term) into a list of that
                                       // many copies, so (2, D) gives [D, D]; u_192 is used as the
                                       // count.
                                       term = copy_0_0.instance.invoke(context, term);
                                       if (term != null)
                                       {
                                          w_192 = term;
                                          s_193 = term;
                                          term = termFactory.makeTuple(new IStrategoTerm[] { w_192, a_193 });
                                          // conc appends the original second argument after the
                                          // copies, so [D, D] and [X] give [D, D, X], with the
                                          // defaults first.
                                          term = conc_0_0.instance.invoke(context, term);
                                          if (term != null)
                                          {
                                             n_193 = term;
                                             term = s_193;
                                             // The rebuilt term keeps constructor y_192 and first
                                             // argument z_192, and replaces only the second
                                             // argument with the extended list n_193.
                                             IStrategoTerm mkterm11 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { y_192, termFactory.makeListCons(z_192, termFactory.makeListCons(n_193, (IStrategoList) editor_2.constNil0)) });
                                             if (mkterm11 != null)
                                             {
                                                term = mkterm11;
                                                b_193 = mkterm11;
                                                break l2;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                     // Every failure after the shape match lands here. The frame names of the
                     // current stack trace and editor_2.const41 are passed, together with the
                     // matched input, to report_with_failure.
                     term = term96;
                     IStrategoTerm d_193 = null;
                     IStrategoTerm e_193 = null;
                     IStrategoTerm u_193 = null;
                     d_193 = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                     if (term == null)
                     {
                        // If the frame names cannot be read, no report is made and control moves
                        // straight to the second alternative.
                        break l1;
                     }
                     e_193 = term;
                     u_193 = d_193;
                     term = report_with_failure_0_2.instance.invoke(context, u_193, editor_2.const41, e_193);
                     if (term == null)
                     {
                        break l1;
                     }
                  }
                  // Only a successful rebuild sets b_193. After a report it is still null, so
                  // control falls past l1 into the second alternative.
                  term = f_193;
                  if (b_193 != null)
                  {
                     term = b_193;
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
      }
      // Second alternative: it restarts from the original input with the same shape match. term99
      // keeps the input for the third alternative.
      term = term95;
      IStrategoTerm term99 = term;
      IStrategoTerm m_191 = null;
      IStrategoTerm n_191 = null;
      IStrategoTerm o_191 = null;
      IStrategoTerm p_191 = null;
      IStrategoTerm q_191 = null;
      IStrategoTerm u_191 = null;
      IStrategoTerm v_191 = null;
      IStrategoTerm z_191 = null;
      IStrategoTerm cons15 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
      p_191 = cons15;
      IStrategoTerm args15 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
      l4:
      {
         if (args15.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args15).isEmpty())
         {
            q_191 = ((IStrategoList) args15).head();
            IStrategoTerm arg38 = ((IStrategoList) args15).tail();
            if (arg38.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg38).isEmpty())
            {
               u_191 = ((IStrategoList) arg38).head();
               IStrategoTerm arg39 = ((IStrategoList) arg38).tail();
               if (arg39.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg39).isEmpty())
               {
                  z_191 = term;
                  IStrategoTerm term100 = term;
                  term = u_191;
                  // Only this counting strategy differs from the first alternative. The
                  // subtraction, default lookup, copy, concatenation and rebuild that follow
                  // repeat the same steps with m_191, n_191 and u_191.
                  lifted86 lifted8610 = new lifted86();
                  lifted8610.a_669 = a_669;
                  term = count_1_0.instance.invoke(context, term, lifted8610);
                  l5:
                  {
                     l6:
                     {
                        if (term != null)
                        {
                           term = termFactory.makeTuple(new IStrategoTerm[] { z_668, term });
                           term = subt_0_0.instance.invoke(context, term);
                           if (term != null)
                           {
                              m_191 = term;
                              term = b_669;
                              IStrategoTerm term101 = term;
                              term = get$Default$Value_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                 term = term101;
                                 IStrategoTerm f_192 = null;
                                 f_192 = term;
                                 term = errf_0_1.instance.invoke(context, f_192, editor_2.const40);
                                 if (term == null)
                                 {
                                    // As in the first alternative, a failed errf leaves no default
                                    // and sends control to the failure report.
                                    break l6;
                                 }
                              }
                              n_191 = term;
                              IStrategoTerm term102 = term;
                              IStrategoTerm w_191 = null;
                              w_191 = term;
                              term = termFactory.makeTuple(new IStrategoTerm[] { m_191, editor_2.const0 });
                              term = geq_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                 term = term102;
                                 IStrategoTerm mkterm15 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { p_191, termFactory.makeListCons(q_191, termFactory.makeListCons(u_191, (IStrategoList) editor_2.constNil0)) });
                                 if (mkterm15 != null)
                                 {
                                    term = mkterm15;
                                    v_191 = mkterm15;
                                    break l5;
                                 }
                              }
                              else
                              {
                                 term = w_191;
                                 IStrategoTerm g_192 = null;
                                 IStrategoTerm h_192 = null;
                                 if (a_669.value != null)
                                 {
                                    IStrategoTerm mkterm13 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { a_669.value, termFactory.makeListCons(n_191, (IStrategoList) editor_2.constNil0) });
                                    if (mkterm13 != null)
                                    {
                                       term = termFactory.makeTuple(new IStrategoTerm[] { m_191, mkterm13 });
                                       term = copy_0_0.instance.invoke(context, term);
                                       if (term != null)
                                       {
                                          o_191 = term;
                                          h_192 = term;
                                          term = termFactory.makeTuple(new IStrategoTerm[] { o_191, u_191 });
                                          term = conc_0_0.instance.invoke(context, term);
                                          if (term != null)
                                          {
                                             g_192 = term;
                                             term = h_192;
                                             IStrategoTerm mkterm14 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { p_191, termFactory.makeListCons(q_191, termFactory.makeListCons(g_192, (IStrategoList) editor_2.constNil0)) });
                                             if (mkterm14 != null)
                                             {
                                                term = mkterm14;
                                                v_191 = mkterm14;
                                                break l5;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                     // Failure report for the second alternative. If the frame names or the report
                     // fail, l4 is left at once; on either path v_191 stays null.
                     term = term100;
                     IStrategoTerm x_191 = null;
                     IStrategoTerm y_191 = null;
                     IStrategoTerm j_192 = null;
                     x_191 = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                     if (term == null)
                     {
                        break l4;
                     }
                     y_191 = term;
                     j_192 = x_191;
                     term = report_with_failure_0_2.instance.invoke(context, j_192, editor_2.const41, y_191);
                     if (term == null)
                     {
                        break l4;
                     }
                  }
                  term = z_191;
                  // Only a successful rebuild sets v_191; otherwise control passes to the third
                  // alternative.
                  if (v_191 != null)
                  {
                     term = v_191;
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
      }
      // Last alternative, counting with lifted87. Unlike the first two, every failure here pops
      // the frame as failed and returns null.
      term = term99;
      IStrategoTerm k_190 = null;
      IStrategoTerm l_190 = null;
      IStrategoTerm n_190 = null;
      IStrategoTerm o_190 = null;
      IStrategoTerm p_190 = null;
      IStrategoTerm q_190 = null;
      IStrategoTerm r_190 = null;
      IStrategoTerm v_190 = null;
      IStrategoTerm cons17 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
      o_190 = cons17;
      IStrategoTerm args17 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
      // With no alternative left, a wrong shape fails the whole strategy; for example, a term with
      // one or three arguments returns null here.
      if (args17.getTermType() != IStrategoTerm.LIST || ((IStrategoList) args17).isEmpty())
      {
         context.popOnFailure();
         return null;
      }
      p_190 = ((IStrategoList) args17).head();
      IStrategoTerm arg40 = ((IStrategoList) args17).tail();
      if (arg40.getTermType() != IStrategoTerm.LIST || ((IStrategoList) arg40).isEmpty())
      {
         context.popOnFailure();
         return null;
      }
      q_190 = ((IStrategoList) arg40).head();
      IStrategoTerm arg41 = ((IStrategoList) arg40).tail();
      if (arg41.getTermType() != IStrategoTerm.LIST || !((IStrategoList) arg41).isEmpty())
      {
         context.popOnFailure();
         return null;
      }
      v_190 = term;
      IStrategoTerm term103 = term;
      term = q_190;
      lifted87 lifted8710 = new lifted87();
      lifted8710.a_669 = a_669;
      // count_1_0 with lifted87 and the shared a_669 counts within the second argument q_190.
      term = count_1_0.instance.invoke(context, term, lifted8710);
      l7:
      {
         l8:
         {
            if (term != null)
            {
               term = termFactory.makeTuple(new IStrategoTerm[] { z_668, term });
               // k_190 is z_668 minus the count. The rest follows the first alternative with
               // k_190, l_190 and q_190 in place of u_192, v_192 and a_193.
               term = subt_0_0.instance.invoke(context, term);
               if (term != null)
               {
                  k_190 = term;
                  term = b_669;
                  IStrategoTerm term104 = term;
                  term = get$Default$Value_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                     term = term104;
                     IStrategoTerm z_190 = null;
                     z_190 = term;
                     term = errf_0_1.instance.invoke(context, z_190, editor_2.const40);
                     if (term == null)
                     {
                        break l8;
                     }
                  }
                  l_190 = term;
                  IStrategoTerm term105 = term;
                  IStrategoTerm s_190 = null;
                  s_190 = term;
                  term = termFactory.makeTuple(new IStrategoTerm[] { k_190, editor_2.const0 });
                  term = geq_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                     term = term105;
                     IStrategoTerm mkterm18 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { o_190, termFactory.makeListCons(p_190, termFactory.makeListCons(q_190, (IStrategoList) editor_2.constNil0)) });
                     if (mkterm18 != null)
                     {
                        term = mkterm18;
                        r_190 = mkterm18;
                        break l7;
                     }
                  }
                  else
                  {
                     term = s_190;
                     IStrategoTerm a_191 = null;
                     IStrategoTerm b_191 = null;
                     if (a_669.value != null)
                     {
                        IStrategoTerm mkterm16 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { a_669.value, termFactory.makeListCons(l_190, (IStrategoList) editor_2.constNil0) });
                        if (mkterm16 != null)
                        {
                           term = termFactory.makeTuple(new IStrategoTerm[] { k_190, mkterm16 });
                           term = copy_0_0.instance.invoke(context, term);
                           if (term != null)
                           {
                              n_190 = term;
                              b_191 = term;
                              term = termFactory.makeTuple(new IStrategoTerm[] { n_190, q_190 });
                              term = conc_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                 a_191 = term;
                                 term = b_191;
                                 IStrategoTerm mkterm17 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { o_190, termFactory.makeListCons(p_190, termFactory.makeListCons(a_191, (IStrategoList) editor_2.constNil0)) });
                                 if (mkterm17 != null)
                                 {
                                    term = mkterm17;
                                    r_190 = mkterm17;
                                    break l7;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         term = term103;
         IStrategoTerm t_190 = null;
         IStrategoTerm u_190 = null;
         IStrategoTerm d_191 = null;
         t_190 = term;
         // This report cannot pass control on. If it returns a term, r_190 is still null and the
         // check below fails the strategy.
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
         u_190 = term;
         d_191 = t_190;
         term = report_with_failure_0_2.instance.invoke(context, d_191, editor_2.const41, u_190);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      term = v_190;
      // r_190 is non-null only after one of the two rebuilds in this alternative succeeded.
      if (r_190 == null)
      {
         context.popOnFailure();
         return null;
      }
      term = r_190;
      context.popOnSuccess();
      return term;
   }
}
