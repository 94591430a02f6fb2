/*
 * Prepares a term for storage as text. It rewrites the term top-down with lifted940, prints it
 * with write_to_string_0_0, and encodes the printed text through
 * special$String$To$S$Q$L$String_0_0. The encoded value is turned into a string by the first of
 * concat_strings_0_0, is_string_0_0, int_to_string_0_0 or real_to_string_0_0 that succeeds; if
 * none does, a failure is reported with the current stack frames. In the resulting string
 * editor_2.const6 is replaced by editor_2.const279, the text is framed by editor_2.const383 and
 * editor_2.constCons14, and the annotations are reset.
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
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.write_to_string_0_0;

public class store_m3_schema_update_0_0 extends Strategy 
{ 
  public static store_m3_schema_update_0_0 instance = new store_m3_schema_update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("store_m3_schema_update_0_0");
    IStrategoTerm oldValue = null;
    IStrategoTerm converted = null;
    IStrategoTerm input = null;

    // topdown_1_0 applies lifted940 at every node from the root down and fails as a whole if it
    // fails at any node, which ends this strategy with null.
    term = topdown_1_0.instance.invoke(context, term, lifted940.instance);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    term = write_to_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    term = special$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    // Each fallback below restores the saved term first, because a failed strategy leaves term
    // null. The chain stops at the first step that succeeds.
    IStrategoTerm savedTerm1 = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
        term = savedTerm1;
        IStrategoTerm savedTerm2 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
            term = savedTerm2;
            IStrategoTerm savedTerm3 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
                term = savedTerm3;
                IStrategoTerm savedTerm4 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                    term = savedTerm4;
                    IStrategoTerm original = null;
                    IStrategoTerm frames = null;
                    IStrategoTerm framesArg = null;

                    original = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                    // The frame names must come back as a non-empty list; otherwise the strategy
                    // fails without reporting anything.
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                        context.popOnFailure();
                        return null;
                    }
                    // Taking the tail drops the first frame name before the list is handed to
                    // report_failure_0_2 together with editor_2.const382 and the unconverted term.
                    frames = ((IStrategoList)term).tail();
                    framesArg = frames;
                    term = report_failure_0_2.instance.invoke(context, framesArg, editor_2.const382, original);
                    if(term == null)
                    {
                        context.popOnFailure();
                        return null;
                     }
                 }
             }
         }
     }
    converted = term;
    oldValue = editor_2.const6;
    input = converted;
    term = string_replace_0_2.instance.invoke(context, input, oldValue, editor_2.const279);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    // The result string is editor_2.const383, then the replaced text, then the elements of
    // editor_2.constCons14, joined by concat_strings_0_0.
    term = termFactory.makeListCons(editor_2.const383, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons14));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
        context.popOnFailure();
        return null;
     }
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));

    context.popOnSuccess();
    return term;
  }
}
