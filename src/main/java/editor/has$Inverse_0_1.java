/*
 * Given an Att term and a second term a_509, collects from a_509 the terms that the closure
 * lifted955 selects, and succeeds only if at least one is found. The closure captures two
 * references: d_509 holds the Att's first child, and c_509 holds Name(v), where v is the
 * annotation value read with get$Att$Ann$Value_0_1 under key const414. The result is the non-empty
 * list of collected terms, not the input Att.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class has$Inverse_0_1 extends Strategy 
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a_509) {
    ITermFactory termFactory = context.getFactory();
    context.push("hasInverse_0_1");
    TermReference c_509 = new TermReference();
    TermReference d_509 = new TermReference();
    IStrategoTerm e_509 = null;
    IStrategoTerm h_509 = null;

    checkpoint0:
      {
        if(term.getTermType() != IStrategoTerm.APPL)
          break checkpoint0;
        if(editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break checkpoint0;
        // d_509 is fresh, so it always binds to the Att's first child here.
        if(d_509.value == null)
          d_509.value = term.getSubterm(0);
        else
        if(d_509.value != term.getSubterm(0)
        && !d_509.value.match(term.getSubterm(0)))
          break checkpoint0;
        h_509 = term;

        final IStrategoTerm originalTerm = term;
        IStrategoTerm i_509 = null;
        IStrategoTerm l_509 = null;

        l_509 = term;
        // The annotation lookup runs on the whole Att term. A null result jumps to the failure
        // report.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, l_509, editor_2.const414);
        checkpoint1:
          {
            checkpoint2:
              {
                if(term == null)
                  break checkpoint2;
                i_509 = term;
                term = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { i_509 });
                // c_509 is also fresh, so it binds to Name(i) unconditionally.
                if(c_509.value == null)
                  c_509.value = term;
                else
                if(c_509.value != term
                && !c_509.value.match(term))
                  break checkpoint2;
                lifted955 lifted9550 = new lifted955();
                lifted9550.c_509 = c_509;
                lifted9550.d_509 = d_509;
                term = a_509;
                // collect_all_1_0 walks a_509, not the Att, and its result is kept in e_509.
                term = collect_all_1_0.instance.invoke(context, term, lifted9550);
                if(term == null)
                  break checkpoint2;
                e_509 = term;
                break checkpoint1;
              }
            // Reached when the lookup or the collect fails. The original Att and the stack frame
            // names go to report_with_failure_0_2 with const443, and a failure there fails the
            // method.
            term = originalTerm;
            IStrategoTerm f_509 = null;
            IStrategoTerm g_509 = null;
            IStrategoTerm n_509 = null;
            f_509 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
            g_509 = term;
            n_509 = f_509;
            term = report_with_failure_0_2.instance.invoke(context, n_509, editor_2.const443, g_509);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        // If the report returns, e_509 is still null and the method fails.
        term = h_509;
        if(e_509 == null)
          break checkpoint0;
        term = e_509;
        // An empty list counts as failure. Example: a collected [] fails, while [x] is returned as
        // [x].
        if(term.getTermType() != IStrategoTerm.LIST)
          break checkpoint0;
        if(((IStrategoList)term).isEmpty())
          break checkpoint0;
        context.popOnSuccess();
        return term;
      }
    context.popOnFailure();
    return null;
  }
}
