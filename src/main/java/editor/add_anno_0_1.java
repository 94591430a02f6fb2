/*
 * Prepends the given annotation to a term's annotation list and returns the same term carrying the
 * new list. The annotations go through Term.checkListTail first. If that yields no list, the
 * current stack frame names are fetched and passed with the term and editor_2.const259 to
 * report_with_failure_0_2, and no annotated term is built. When the first attempt does not return,
 * the same steps run again from the saved input, and any missing result there ends with
 * popOnFailure and null. The context frame pushed on entry is popped on every exit, by
 * popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends Strategy 
{ 

  public static final add_anno_0_1 instance = new add_anno_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno) 
  {
    ITermFactory termFactory = context.getFactory();

    // The frame name goes onto the context's trace stack, so each return below must be paired with
    // exactly one pop.
    context.push("add_anno_0_1");

    IStrategoTerm input = term;
    IStrategoTerm original = null;
    IStrategoTerm annos = null;
    IStrategoTerm newAnnos = null;
    IStrategoTerm saved = null;
    original = term;
    IStrategoList annoList = term.getAnnotations();
    annos = annoList;
    saved = term;
    IStrategoTerm beforeCheck = term;
    // A null tail marks annotations that cannot serve as the tail of a new list cell, and that
    // sends control to the reporting branch.
    IStrategoList annoTail = Term.checkListTail(annos);
    firstAttempt : { 
        if(annoTail == null)
        {
          // Annotations are not a proper list: report the failure with the current stack trace
          term = beforeCheck;
          IStrategoTerm failing = null;
          IStrategoTerm frames = null;
          IStrategoTerm reportTarget = null;
          failing = term;
          // These frame names become the third argument of the report call, so the report shows
          // where the bad annotations were met.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          { 
              break firstAttempt;
          }
          frames = term;
          reportTarget = failing;
          // Even when the report succeeds, newAnnos stays null, so the block is left without a
          // return and control falls through to the second attempt.
          term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const259, frames);
          if(term == null)
          { 
              break firstAttempt;
          }
        }
        else
        {
          // The new annotation goes in front. For example, annotations [a, b] with anno x become
          // [x, a, b].
          term = termFactory.makeListCons(anno, annoTail);
          newAnnos = term;
        }
        term = saved;
        if(newAnnos != null)
        { 
            // annotateTerm is applied to the term as it came in, replacing its annotations with
            // the list built above.
            term = termFactory.annotateTerm(original, Term.checkListAnnos(termFactory, newAnnos));
            context.popOnSuccess();
            return term;
        }
    } 

    // The second attempt starts over from the input with fresh locals and repeats the first
    // attempt's checks.
    term = input;
    IStrategoTerm retryOriginal = null;
    IStrategoTerm retryAnnos = null;
    IStrategoTerm retryNewAnnos = null;
    IStrategoTerm retrySaved = null;
    retryOriginal = term;
    IStrategoList retryAnnoList = term.getAnnotations();
    retryAnnos = retryAnnoList;
    retrySaved = term;
    IStrategoTerm retryBeforeCheck = term;
    IStrategoList retryAnnoTail = Term.checkListTail(retryAnnos);
    if(retryAnnoTail == null)
    {
      term = retryBeforeCheck;
      IStrategoTerm failing = null;
      IStrategoTerm frames = null;
      IStrategoTerm reportTarget = null;
      failing = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      { 
          context.popOnFailure();
          return null;
      }
      frames = term;
      reportTarget = failing;
      term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const259, frames);
      if(term == null)
      { 
          context.popOnFailure();
          return null;
      }
    }
    else
    {
      term = termFactory.makeListCons(anno, retryAnnoTail);
      retryNewAnnos = term;
    }
    term = retrySaved;
    // A null here is only possible after the reporting branch, so the report path never ends in
    // success.
    if(retryNewAnnos == null)
    { 
        context.popOnFailure();
        return null;
    }
    term = termFactory.annotateTerm(retryOriginal, Term.checkListAnnos(termFactory, retryNewAnnos));
    context.popOnSuccess();
    return term;
  }
}
