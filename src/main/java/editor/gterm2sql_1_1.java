/*
 * Builds a result from a model term w_390 and the current term in two phases. First, w_390 runs
 * through desugar$M3_0_0, flatten$Inheritance_0_0 and remove$Abstract$Types_0_0. The processed
 * model is kept in y_390 and its first child in a_391. Then conveyor_1_1 runs on that child with a
 * closure carrying d_391 and y_390, and with the original current term x_390 as its argument. If
 * the first phase fails, a failure report is raised, and the method fails whenever a_391 was not
 * set.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class gterm2sql_1_1 extends Strategy 
{ 
  public static gterm2sql_1_1 instance = new gterm2sql_1_1();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy d_391, IStrategoTerm w_390) {
    context.push("gterm2sql_1_1");
    IStrategoTerm x_390 = null;
    TermReference y_390 = new TermReference();
    IStrategoTerm a_391 = null;
    IStrategoTerm e_391 = null;

    x_390 = term;
    e_391 = term;
    final IStrategoTerm originalTerm = term;

    checkpoint0:
      {
        checkpoint1:
          {
            do
            {
              // The chain starts from w_390, not from the current term. The current term is kept
              // in x_390 and e_391.
              term = desugar$M3_0_0.instance.invoke(context, w_390);
              if(term == null)
                break checkpoint1;
              term = flatten$Inheritance_0_0.instance.invoke(context, term);
              if(term == null)
                break checkpoint1;
              term = remove$Abstract$Types_0_0.instance.invoke(context, term);
              if(term == null)
                break checkpoint1;
              // y_390 is fresh, so this always binds it to the processed model. The null check
              // below can only pass after this binding.
              if(y_390.value == null)
                y_390.value = term;
              else
              if(y_390.value != term
              && !y_390.value.match(term))
                break checkpoint1;
              if(y_390.value == null)
                break checkpoint1;
              term = get_first_child_0_0.instance.invoke(context, y_390.value);
              if(term == null)
                break checkpoint1;
              a_391 = term;
              break checkpoint0;
            } while(false);
          }
          term = originalTerm;
          IStrategoTerm term1 = null;
          IStrategoTerm term2 = null;
          term1 = term;
          // Collects the current stack frame names for the report. A failure here, or in
          // report_with_failure_0_2 with message const231, fails the method at once.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term2 = term;
          term = report_with_failure_0_2.instance.invoke(context, term1, editor_2.const231, term2);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
      }
    // If the report returns, a_391 is still null and the check below makes the method fail.
    term = e_391;
    checkpoint2:
      {
        do
        {
          if(a_391 == null)
            break checkpoint2;
          term = a_391;
          lifted810 lifted8100 = new lifted810();
          lifted8100.d_391 = d_391;
          lifted8100.y_390 = y_390;
          // The result of conveyor_1_1 is returned as the method's result.
          term = conveyor_1_1.instance.invoke(context, term, lifted8100, x_390);
          if(term == null)
            break checkpoint2;
          context.popOnSuccess();
          return term;
        } while(false);
      }
    context.popOnFailure();
    return null;
  }
}
