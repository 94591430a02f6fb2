/*
 * Turns a term into a string by trying concat-strings, is-string, int-to-string and real-to-string
 * in order. It then replaces const6 with const386 inside that string and joins the string with
 * surrounding constants. The result's annotations are set from constNil0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

// column name -> $[`[name]`]
@SuppressWarnings("all") final class lifted946 extends Strategy 
{ 
  public static final lifted946 instance = new lifted946();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    // Each fallback converter runs on this saved input, not on the previous converter's failed
    // result.
    IStrategoTerm name = term;
    // convert to a string, reporting a failure with the current frame names otherwise
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      term = is_string_0_0.instance.invoke(context, name);
      if(term == null)
      { 
        term = int_to_string_0_0.instance.invoke(context, name);
        if(term == null)
        { 
          term = real_to_string_0_0.instance.invoke(context, name);
          if(term == null)
          { 
            // When no converter applies, the stack frame names are fetched. A non-list or empty
            // result fails the step.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", name, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              return null;
            // report-failure gets the frame list without its first entry, const385 and the input.
            // If it returns a term, that term continues to the replacement.
            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const385, name);
            if(term == null)
              return null;
          }
        }
      }
    }
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const386);
    if(term == null)
      return null;
    // The converted string sits between const387 and the elements of constCons71 before
    // concat-strings joins everything into one string.
    term = termFactory.makeListCons(editor_2.const387, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons71));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
    return term;
  }
}
