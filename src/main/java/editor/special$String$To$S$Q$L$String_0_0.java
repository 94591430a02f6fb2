/*
 * Turns a string term into one string built from its character codes. explode_string_0_0 splits it
 * into codes, AddIfNegativeA is mapped over each code, int_to_string_0_0 turns each code into
 * decimal text, interleave_0_1 combines the list with editor_2.const61, and concat_strings_0_0
 * joins the result. That joined text is then placed between editor_2.const119 and the elements of
 * editor_2.constCons23 and concatenated again. The same pipeline is tried up to five times from
 * the saved input, and only a failure in the fifth attempt makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class special$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
  /**
   * Single shared instance; string$To$S$Q$L$String_0_0 and store_m3_schema_update_0_0 invoke this
   * strategy through it.
   */
  public static special$String$To$S$Q$L$String_0_0 instance = new special$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    // The frame pushed here is popped exactly once on every path: popOnSuccess at any of the five
    // successful returns, and popOnFailure only when the last attempt fails.
    context.push("specialStringToSQLString_0_0");
    IStrategoTerm savedTerm1 = term;
    IStrategoTerm codes1 = null;

    // A null from explode_string_0_0 or from any later step abandons this attempt and moves on to
    // the next one with the term restored.
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
        // map_1_0 succeeds only if the passed strategy succeeds on every element, so one failing
        // code ends the attempt. The list length is kept, so a three-character input yields three
        // codes here.
        term = map_1_0.instance.invoke(context, term, AddIfNegativeA.instance);
        if(term != null)
        {
            term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
            if(term != null)
            {
                // The stringified codes are kept in codes1 and passed explicitly, since
                // interleave_0_1 takes editor_2.const61 as a term argument alongside them.
                codes1 = term;
                term = interleave_0_1.instance.invoke(context, codes1, editor_2.const61);
                if(term != null)
                {
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                        // Builds a list of const119, then the joined codes, then the elements of
                        // constCons23. The cast relies on constCons23 being a list so it can serve
                        // as the tail.
                        term = termFactory.makeListCons(editor_2.const119, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                            context.popOnSuccess();
                            return term;
                         }
                     }
                 }
             }
         }
     }

    // Restores the input that the first attempt consumed, so the second attempt starts from the
    // original string. savedTerm2, savedTerm3 and savedTerm4 each carry that same term forward.
    term = savedTerm1;
    IStrategoTerm savedTerm2 = term;
    IStrategoTerm codes2 = null;

    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
        term = map_1_0.instance.invoke(context, term, AddIfNegativeA.instance);
        if(term != null)
        {
            term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
            if(term != null)
            {
                codes2 = term;
                term = interleave_0_1.instance.invoke(context, codes2, editor_2.const61);
                if(term != null)
                {
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                        term = termFactory.makeListCons(editor_2.const119, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                            context.popOnSuccess();
                            return term;
                         }
                     }
                 }
             }
         }
     }

    term = savedTerm2;
    IStrategoTerm savedTerm3 = term;
    IStrategoTerm codes3 = null;

    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
        term = map_1_0.instance.invoke(context, term, AddIfNegativeA.instance);
        if(term != null)
        {
            term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
            if(term != null)
            {
                codes3 = term;
                term = interleave_0_1.instance.invoke(context, codes3, editor_2.const61);
                if(term != null)
                {
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                        term = termFactory.makeListCons(editor_2.const119, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                            context.popOnSuccess();
                            return term;
                         }
                     }
                 }
             }
         }
     }

    term = savedTerm3;
    IStrategoTerm savedTerm4 = term;
    IStrategoTerm codes4 = null;

    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
        term = map_1_0.instance.invoke(context, term, AddIfNegativeA.instance);
        if(term != null)
        {
            term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
            if(term != null)
            {
                codes4 = term;
                term = interleave_0_1.instance.invoke(context, codes4, editor_2.const61);
                if(term != null)
                {
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                        term = termFactory.makeListCons(editor_2.const119, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                            context.popOnSuccess();
                            return term;
                         }
                     }
                 }
             }
         }
     }

    // In this final attempt, unlike the earlier four, each failing step pops the frame as a
    // failure and returns null to the caller.
    term = savedTerm4;
    IStrategoTerm codes5 = null;

    term = explode_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    term = map_1_0.instance.invoke(context, term, AddIfNegativeA.instance);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    codes5 = term;
    term = interleave_0_1.instance.invoke(context, codes5, editor_2.const61);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    // Same framing as in the earlier attempts; after the concat below it gives const119, the
    // joined codes and constCons23 as one string.
    term = termFactory.makeListCons(editor_2.const119, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
        context.popOnFailure();
        return null;
     }

    context.popOnSuccess();
    return term;
  }
}
