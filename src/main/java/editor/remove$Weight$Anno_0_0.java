/*
 * Rebuilds a three-child Transformation term with its third child filtered by RejectWeight,
 * keeping the first two children unchanged. When the filter fails, the stack-trace frame names are
 * fetched and passed with the term and const480 to report_with_failure_0_2, and the strategy then
 * fails because no filtered list exists. Any other term fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
 public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  ITermFactory termFactory = context.getFactory();
  context.push("removeWeightAnno_0_0");
  IStrategoTerm original = term;
  // Null for non-application terms, so they never match Transformation.
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  if (cons == editor_2._consTransformation_3)
  {
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm annotations = null;
    IStrategoTerm filtered = null;
    IStrategoTerm transformation = null;
    first = term.getSubterm(0);
    second = term.getSubterm(1);
    annotations = term.getSubterm(2);
    transformation = term;
    term = filter_1_0.instance.invoke(context, annotations, RejectWeight.instance);
    l132: 
    {
      if (term == null)
      {
        term = transformation;
        IStrategoTerm subject = null;
        IStrategoTerm frames = null;
        subject = term;
        // Collects the stack-trace frame names to hand to report_with_failure_0_2 along with the
        // failing Transformation.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          break l132; 
        }
        frames = term;
        term = report_with_failure_0_2.instance.invoke(context, subject, editor_2.const480, frames);
        if (term == null)
        {
          break l132; 
        }
      }
      else
      {
        filtered = term;
      }
      term = transformation;
      // Succeeds only with a filtered list. After a report, filtered is still null, so control
      // leaves the block, term is reset and the final alternative runs.
      if (filtered != null)
      {
        term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, filtered});
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
  }
  // Final alternative: the same steps as above, but every failure now ends the strategy with
  // popOnFailure.
  if (cons != editor_2._consTransformation_3)
  {
    context.popOnFailure();
    return null;
  }
  IStrategoTerm first = null;
  IStrategoTerm second = null;
  IStrategoTerm annotations = null;
  IStrategoTerm filtered = null;
  IStrategoTerm transformation = null;
  first = term.getSubterm(0);
  second = term.getSubterm(1);
  annotations = term.getSubterm(2);
  transformation = term;
  term = filter_1_0.instance.invoke(context, annotations, RejectWeight.instance);
  if (term == null)
  {
    term = transformation;
    IStrategoTerm subject = null;
    IStrategoTerm frames = null;
    subject = term;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    frames = term;
    term = report_with_failure_0_2.instance.invoke(context, subject, editor_2.const480, frames);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
  }
  else
  {
    filtered = term;
  }
  term = transformation;
  // A failed filter leaves filtered null even when the report call returns, so the strategy fails
  // here.
  if (filtered == null)
  {
    context.popOnFailure();
    return null;
  }
  term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, filtered});
  context.popOnSuccess();
  return term;
}
}
