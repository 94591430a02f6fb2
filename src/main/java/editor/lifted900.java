/*
 * Builds one string from the value held in a_476 and the input term. Each is turned into text by
 * the concat_strings, is_string, int_to_string and real_to_string fallback chain, and each has
 * editor_2.const6 replaced: by editor_2.const7 in the first and by editor_2.const276 in the
 * second. The two texts are joined between constant pieces. Text that cannot be converted goes to
 * report_failure_0_2 with the stack frame names. The strategy returns null when a_476 is unbound
 * or any step returns null; otherwise it returns the joined string with its annotations reset.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted900 extends Strategy 
{ 

  /**
   * Cell bound by the enclosing strategy; its value becomes the first converted piece, and a null
   * value makes invoke return null.
   */
  TermReference a_476; 

  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     

    final ITermFactory termFactory = context.getFactory(); 

    IStrategoTerm d_477 = null; 
    IStrategoTerm f_477 = null; 
    IStrategoTerm k_476 = null; 
    IStrategoTerm m_476 = null; 
    IStrategoTerm n_476 = null; 
    IStrategoTerm u_476 = null; 
    IStrategoTerm w_476 = null; 
    IStrategoTerm x_476 = null; 


    // Keep the input, since term is overwritten by the first conversion and the input is needed
    // for the second one.
    f_477 = term;
    if(true)
    {

      if(a_476.value != null)
      {
        term = a_476.value;
        // convert the value to a string, reporting a failure if no conversion applies
        IStrategoTerm termForConcat = term;
        // Succeeds for a list of strings by joining them; each failed attempt returns null, so the
        // following one restarts from the saved copy.
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = termForConcat;
        IStrategoTerm termForIsString = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = termForIsString;
        IStrategoTerm termForIntToString = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = termForIntToString;
        IStrategoTerm termForRealToString = term;
        term = real_to_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = termForRealToString;
          IStrategoTerm g_476 = null; 
          IStrategoTerm h_476 = null; 
          IStrategoTerm j_476 = null; 

            g_476 = term;
          // Nothing converted: take the stack frame names and keep all entries after the first; a
          // null, non-list or empty result fails the strategy.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term, Term.NO_STRATEGIES,Term.NO_TERMS);
              if(term == null) return null;
              if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                h_476 = ((IStrategoList) term).tail();
            }
              else {
                return null;
              }
          j_476 = h_476;
          // report_failure_0_2 gets the trimmed frames, editor_2.const275 and the unconvertible
          // value; a null result ends the strategy with null.
          term = report_failure_0_2.instance.invoke(context, j_476, editor_2.const275, g_476);
          if(term == null)
            return null;

          
        }
        }
        }
        }
        m_476 = term;
        k_476 = editor_2.const6;
        n_476 = m_476;
        // Replace editor_2.const6 with editor_2.const7 in the first text; the result is kept in
        // d_477 for the final join.
        term = string_replace_0_2.instance.invoke(context, n_476, k_476, editor_2.const7);
        if(term != null)
        {
          d_477 = term;
          // Restore the input saved in f_477 and run the same conversion chain on it.
          term = f_477;
        IStrategoTerm termForConcat2 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = termForConcat2;
        IStrategoTerm termForIsString2 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = termForIsString2;
        IStrategoTerm termForIntToString2 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = termForIntToString2;
        IStrategoTerm termForRealToString2 = term;
        term = real_to_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = termForRealToString2;
          IStrategoTerm q_476 = null; 
          IStrategoTerm r_476 = null; 
          IStrategoTerm t_476 = null; 

            q_476 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term, Term.NO_STRATEGIES,Term.NO_TERMS);
              if(term == null) return null;
              if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                r_476 = ((IStrategoList) term).tail();
            }
              else {
                return null;
              }
          t_476 = r_476;
          term = report_failure_0_2.instance.invoke(context, t_476, editor_2.const275, q_476);
          if(term == null)
            return null;

          
        }
        }
        }
        }
        w_476 = term;
        u_476 = editor_2.const6;
        x_476 = w_476;
        // In the second text, editor_2.const6 is replaced by editor_2.const276.
        term = string_replace_0_2.instance.invoke(context, x_476, u_476, editor_2.const276);
        if(term != null)
        {
          term = termFactory.makeListCons(editor_2.const278, termFactory.makeListCons(d_477, termFactory.makeListCons(editor_2.const277, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // Give the joined string the annotations from editor_2.constNil0 and return it; unlike
            // similar strategies, no file step follows.
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            return term;
          }
        }
        }
      }
    }

    return null;
  }
}
