/*
 * Annotates the model term mref with addresses, then walks the input transformation top-down with
 * lifted756, which reads that annotated model through the shared modelRef. If annotating fails,
 * the failure is reported together with the stack frame names, and the strategy fails without
 * touching the input. A failure of the traversal also makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.topdown_1_0;

/** Replaces the entity and attribute paths of a transformation by the location paths of the model (annotated with its addresses) they name. */
public class desugar_mmt_m3_0_1 extends Strategy 
{ 
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mref) {
    final TermReference modelRef = new TermReference();
    context.push("desugar_mmt_m3_0_1");
    IStrategoTerm input = term;
    
    // with: the model annotated with the locations of its parts
    term = annotate$Addresses_0_1.instance.invoke(context, mref, editor_2.const162);
    if(term == null)
    {
      term = input;
      // The term named in the failure report is the original input, not the model. It is wrapped
      // in a reference so that lifted755 can put it into the failure message.
      TermReference failedTerm = new TermReference();
      failedTerm.value = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        lifted755 failureMessage = new lifted755();
        failureMessage.q_354 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
      }
      context.popOnFailure();
      return null;
    }
    // modelRef must hold the annotated model before lifted756 runs, because the traversal reads
    // the model only through this reference.
    modelRef.value = term;
    term = input;
    
    lifted756 lifted7560 = new lifted756();
    
    lifted7560.o_354 = modelRef;
    strategy: 
    {
      term = topdown_1_0.instance.invoke(context, term, lifted7560);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
