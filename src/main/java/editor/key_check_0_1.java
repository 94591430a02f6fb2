/*
 * Checks the input with is$Type_0_0, reads its attributes with type$Atts_0_0, and runs collect_1_0
 * over them twice, once with lifted766 and once with lifted767, each given the key and the input
 * through shared references. The two collected lists are concatenated, passed with editor_2.const6
 * to interleave_0_1 and joined by concat_strings_0_0 into the resulting string. A failed lookup or
 * collection is reported with editor_2.const165 and the stack frame names, and the strategy then
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_1_0;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class key_check_0_1 extends Strategy 
{ 
  public static key_check_0_1 instance = new key_check_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  { ITermFactory factory = context.getFactory();
    TermReference keyRef = new TermReference(key);
    context.push("key_check_0_1");
    IStrategoTerm firstCollected = null;
    TermReference typeRef = new TermReference();
    IStrategoTerm typeAtts = null;
    IStrategoTerm secondCollected = null;
    IStrategoTerm input = null;
    IStrategoTerm original = null;
    IStrategoTerm joined = null;
    // typeRef is created empty just above, so this binds the input term to it for the lifted
    // strategies' s_356 field.
    if(typeRef.value == null)
    { typeRef.value = term;
    }
    else
    { if(typeRef.value != term && !typeRef.value.match(term))
      { context.popOnFailure();
        return null;
      }
    }
    input = term;
    term = is$Type_0_0.instance.invoke(context, term);

    if(term == null)
    { context.popOnFailure();
      return null;
    }
    // is$Type_0_0 serves only as a guard; its result is dropped and the input is used from here
    // on.
    term = input;
    original = input;
    IStrategoTerm saved = term;
l1:
    { if(typeRef.value != null)
      { 
        term = type$Atts_0_0.instance.invoke(context, typeRef.value);

        if(term != null)
        { typeAtts = term;
          lifted766 lif766 = new lifted766();
          lif766.q_356 = keyRef;
          lif766.s_356 = typeRef;
          term = collect_1_0.instance.invoke(context, term, lif766);

          if(term != null)
          { firstCollected = term;
            term = typeAtts;
            lifted767 lif767 = new lifted767();
            lif767.q_356 = keyRef;
            lif767.s_356 = typeRef;
            term = collect_1_0.instance.invoke(context, term, lif767);

            if(term != null)
            { secondCollected = term;
              break l1;
            }
          }
        }
      }
      // Reached only when the attribute lookup or either collection fails; restores the input so
      // it is the term reported.
      term = saved;
      // report the failure together with the current stack trace
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

      if(term == null)
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm frameNames = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const165, frameNames);

      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    term = original;
    // After the failure branch secondCollected is still null, so that path always ends here in
    // failure even when the report call returns a term.
    if(firstCollected != null && secondCollected != null)
    { term = factory.makeTuple(firstCollected, secondCollected);
      // conc_0_0 concatenates the pair of lists, e.g. [a] and [b, c] give [a, b, c].
      term = conc_0_0.instance.invoke(context, term);

      if(term == null)
      { context.popOnFailure();
        return null;
      }
      joined = term;
      term = interleave_0_1.instance.invoke(context, joined, editor_2.const6);

      if(term == null)
      { context.popOnFailure();
        return null;
      }
      term = concat_strings_0_0.instance.invoke(context, term);

      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    else
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
