/*
 * Splits a term into its constructor and argument list, gives the arguments addresses through
 * annotate$List$Addresses$No$Ext_0_2, and rebuilds the term from the annotated arguments. The
 * rebuilt term gets an extra annotation whose constructor is addressConstructor and whose only
 * argument is path, placed ahead of the term's existing annotations. A failure at any step is
 * reported with editor_2.const161 and the current stack frames, and the call then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public  class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term0, IStrategoTerm path, IStrategoTerm addressConstructor) {
    ITermFactory termFactory = context.getFactory();
    context.push("annotateConstructorAddressesNoExt_0_2");
    IStrategoTerm result = null;
    IStrategoTerm constructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm annotatedList = null;
    IStrategoTerm annotatedArguments = null;
    IStrategoTerm annotations = null;
    IStrategoTerm original = term0;
    constructor = context.invokePrimitive("SSL_get_constructor", original, Term.NO_STRATEGIES, new IStrategoTerm[]{ original});
    arguments = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES, new IStrategoTerm[]{ original});
    // The argument list is annotated with the same path and address constructor that this term
    // received.
    annotatedList = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, arguments, path, addressConstructor);
    annotated:
    {
      if (annotatedList != null) 
      {
        annotatedArguments = annotatedList;
        final IStrategoTerm annos = get_annos_0_0.instance.invoke(context, original);
        if (annos != null) 
        {
          final IStrategoList annoList = Term.checkListTail(annos);
          if (annoList != null) 
          {
            // SSL_mkterm with addressConstructor and the one-element list [path] builds
            // addressConstructor(path); for constructor C and path p, the new annotation is C(p).
            final IStrategoTerm addressAnno = context.invokePrimitive("SSL_mkterm", annotatedArguments, Term.NO_STRATEGIES, new IStrategoTerm[]{ addressConstructor,termFactory.makeListCons(path, (IStrategoList)editor_2.constNil0)});
            if (addressAnno != null) 
            {
              annotations = termFactory.makeListCons(addressAnno, annoList);
              // Leaving the block here skips the failure report below.
              break annotated;
            }
          }
        }
      }
      // Report the failure together with the current stack frames
      final IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (frames == null) 
      {
        context.popOnFailure();
        return null;
      }
      // Even when the report succeeds, annotations is still null on this path, so the check after
      // the block makes the call fail.
      final IStrategoTerm reported = report_with_failure_0_2.instance.invoke(context, original, editor_2.const161, frames);
      if (reported == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    result = original;
    if (annotatedArguments != null && annotations != null) 
    {
      result = context.invokePrimitive("SSL_mkterm", result, Term.NO_STRATEGIES, new IStrategoTerm[]{ constructor,annotatedArguments});
      if (result != null) 
      {
        // The original annotations follow the new address annotation, so f(a){X} becomes
        // f(a'){C(p), X}.
        result = termFactory.annotateTerm(result , Term.checkListAnnos(termFactory, annotations));
        context.popOnSuccess();
        return result;
      }
    }
    result = null;
    context.popOnFailure();
    return null;
  }
}
