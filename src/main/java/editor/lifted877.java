/*
 * Turns two terms into text and joins them into one string: first the value held in s_432, then
 * the input term, with editor_2.const9 between them. That string then goes through empty_dir_0_0
 * and remove_file_0_0, each wrapped in try. Each term is converted by the same fallback chain:
 * concat_strings, then is_string, then int_to_string, then real_to_string. If none of these
 * succeed, a failure report carries the stack frame names. The enclosing strategy must bind s_432
 * before invoke runs; an unbound cell makes the strategy return null.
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
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted877 extends Strategy 
{ 

  /**
   * Cell shared with the enclosing strategy; its value is the first term turned into text, and a
   * null value makes invoke return null at once.
   */
  TermReference s_432; 

  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     

    final ITermFactory termFactory = context.getFactory(); 

    IStrategoTerm r_433 = null; 
    IStrategoTerm t_433 = null; 
    IStrategoTerm x_432 = null; 
    IStrategoTerm z_432 = null; 
    IStrategoTerm a_433 = null; 
    IStrategoTerm h_433 = null; 
    IStrategoTerm j_433 = null; 
    IStrategoTerm k_433 = null; 


    // Keep the input, because term is overwritten by the first conversion and the input is
    // converted again afterwards.
    t_433 = term;
    if(true)
    {

      if(s_432.value != null)
      {
        term = s_432.value;
        // convert the value to a string, reporting a failure if no conversion applies
        IStrategoTerm termForConcat = term;
        // Succeeds when the value is a list of strings, which are joined into one; a failed call
        // returns null, so each later attempt restarts from the saved copy.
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
          IStrategoTerm t_432 = null; 
          IStrategoTerm u_432 = null; 
          IStrategoTerm w_432 = null; 

            t_432 = term;
          // No conversion applied, so fetch the stack frame names and drop the first entry; a
          // null, non-list or empty result makes the strategy return null.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term, Term.NO_STRATEGIES,Term.NO_TERMS);
              if(term == null) return null;
              if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                u_432 = ((IStrategoList) term).tail();
            }
              else {
                return null;
              }
          w_432 = u_432;
          // report_failure_0_2 receives the trimmed frame list, editor_2.const268 and the value
          // that could not be converted; a null result ends the strategy with null.
          term = report_failure_0_2.instance.invoke(context, w_432, editor_2.const268, t_432);
          if(term == null)
            return null;

          
        }
        }
        }
        }
        z_432 = term;
        x_432 = editor_2.const6;
        a_433 = z_432;
        // string_replace_0_2 is called on the text with editor_2.const6 as both of its term
        // arguments; a null result fails the strategy, otherwise r_433 holds the first piece of
        // the joined string.
        term = string_replace_0_2.instance.invoke(context, a_433, x_432, editor_2.const6);
        if(term != null)
        {
          r_433 = term;
          // Restore the input saved in t_433 and run the same conversion chain on it.
          term = t_433;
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
          IStrategoTerm d_433 = null; 
          IStrategoTerm e_433 = null; 
          IStrategoTerm g_433 = null; 

            d_433 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term, Term.NO_STRATEGIES,Term.NO_TERMS);
              if(term == null) return null;
              if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                e_433 = ((IStrategoList) term).tail();
            }
              else {
                return null;
              }
          g_433 = e_433;
          term = report_failure_0_2.instance.invoke(context, g_433, editor_2.const268, d_433);
          if(term == null)
            return null;

          
        }
        }
        }
        }
        j_433 = term;
        h_433 = editor_2.const6;
        k_433 = j_433;
        // In the second piece, occurrences of editor_2.const6 are replaced by editor_2.const37
        // before joining.
        term = string_replace_0_2.instance.invoke(context, k_433, h_433, editor_2.const37);
        if(term != null)
        {
          // Build the list [r_433, editor_2.const9, converted input] so concat_strings joins them
          // in that order; pieces x, sep and y give x, then sep, then y, with nothing added
          // between.
          term = termFactory.makeListCons(r_433, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // Replace the joined string's annotations with those taken from editor_2.constNil0
          // before it is passed on.
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // try turns a failure of empty_dir_0_0 into success with the string unchanged, so the
          // removal step below still runs.
          term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
          if(term != null)
          {
            // remove_file_0_0 is also wrapped in try, so a failed removal does not make the
            // strategy fail.
            term = try_1_0.instance.invoke(context, term, remove_file_0_0.instance);
            if(term != null)
            {
              return term;
            }
          }
        }
        }
        }
      }
    }

    // Reached when s_432 is unbound or when a string_replace or concat_strings step returns null.
    return null;
  }
}
