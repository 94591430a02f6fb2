/*
 * Turns two terms into text and joins them into one string: first the value held in k_431, then
 * the input term, with editor_2.const9 between them. Each term is converted by trying
 * concat_strings, is_string, int_to_string and real_to_string in turn. If none succeed,
 * report_failure_0_2 is called with the stack frame names. The joined string goes through
 * empty_dir_0_0 and remove_file_0_0, each under try. An unbound k_431, or a null from
 * string_replace or concat_strings, makes invoke return null.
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

final class lifted881 extends Strategy 
{ 

  /**
   * Cell bound by the enclosing strategy; its value supplies the first piece of text, and a null
   * value makes invoke fail immediately.
   */
  TermReference k_431; 

  @Override     
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {     

    final ITermFactory termFactory = context.getFactory(); 

    IStrategoTerm j_432 = null; 
    IStrategoTerm l_432 = null; 
    IStrategoTerm p_431 = null; 
    IStrategoTerm r_431 = null; 
    IStrategoTerm s_431 = null; 
    IStrategoTerm z_431 = null; 
    IStrategoTerm b_432 = null; 
    IStrategoTerm c_432 = null; 


    // Keep the input, because term is reused for the first conversion and the input is converted
    // later.
    l_432 = term;
    if(true)
    {

      if(k_431.value != null)
      {
        term = k_431.value;
        // convert the value to a string, reporting a failure if no conversion applies
        IStrategoTerm termForConcat = term;
        // Works when the value is a list of strings; every failed attempt returns null, so the
        // next one restarts from the saved copy.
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
          IStrategoTerm l_431 = null; 
          IStrategoTerm m_431 = null; 
          IStrategoTerm o_431 = null; 

            l_431 = term;
          // All conversions failed: get the stack frame names and keep all entries after the
          // first; an empty list, a non-list or a null makes the strategy fail.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term, Term.NO_STRATEGIES,Term.NO_TERMS);
              if(term == null) return null;
              if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                m_431 = ((IStrategoList) term).tail();
            }
              else {
                return null;
              }
          o_431 = m_431;
          // The failure report gets the trimmed frames, editor_2.const268 and the unconvertible
          // value; if it returns null, so does the strategy.
          term = report_failure_0_2.instance.invoke(context, o_431, editor_2.const268, l_431);
          if(term == null)
            return null;

          
        }
        }
        }
        }
        r_431 = term;
        p_431 = editor_2.const6;
        s_431 = r_431;
        // string_replace_0_2 is called with editor_2.const6 as both term arguments; its result,
        // kept in j_432, is the first piece, and a null result fails the strategy.
        term = string_replace_0_2.instance.invoke(context, s_431, p_431, editor_2.const6);
        if(term != null)
        {
          j_432 = term;
          // Go back to the input saved in l_432 and convert it with the same chain.
          term = l_432;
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
          IStrategoTerm v_431 = null; 
          IStrategoTerm w_431 = null; 
          IStrategoTerm y_431 = null; 

            v_431 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term, Term.NO_STRATEGIES,Term.NO_TERMS);
              if(term == null) return null;
              if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                w_431 = ((IStrategoList) term).tail();
            }
              else {
                return null;
              }
          y_431 = w_431;
          term = report_failure_0_2.instance.invoke(context, y_431, editor_2.const268, v_431);
          if(term == null)
            return null;

          
        }
        }
        }
        }
        b_432 = term;
        z_431 = editor_2.const6;
        c_432 = b_432;
        // For the second piece, occurrences of editor_2.const6 become editor_2.const37.
        term = string_replace_0_2.instance.invoke(context, c_432, z_431, editor_2.const37);
        if(term != null)
        {
          // Three-element list j_432, editor_2.const9, converted input; concat_strings joins them
          // in exactly this order with no extra separators.
          term = termFactory.makeListCons(j_432, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // The joined string gets its annotations from editor_2.constNil0.
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // Because of try, a failure in empty_dir_0_0 leaves the string as is and processing
          // continues to the removal.
          term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
          if(term != null)
          {
            // The same try wrapping means a failed remove_file_0_0 still lets the strategy
            // succeed.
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

    return null;
  }
}
