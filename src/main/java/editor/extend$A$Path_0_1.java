/*
 * Extends the path expression held inside an APath term: it matches APath(expr), passes expr and
 * the extension to extend$A$Path$Expr_0_1, and wraps the result in a new APath. For example,
 * APath(Step(a, b)) with extension e becomes APath(Step(a, Step(b, e))). When the extender returns
 * null, the stack frame names are collected and passed, with the input term, to
 * report_with_failure_0_2, and the strategy then fails. A term that is not an APath application
 * fails without a report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class extend$A$Path_0_1 extends Strategy 
{ 

  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm extension)
  {
    ITermFactory factory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm current = original;
    IStrategoConstructor cons = null;

    // cons stays null for any term that is not an application, so such input fails every APath
    // test below and is rejected by the third check.
    if(current.getTermType() == IStrategoTerm.APPL) cons = ((IStrategoAppl)current).getConstructor();
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm expr = current.getSubterm(0);
      IStrategoTerm extended = null;

      current = extend$A$Path$Expr_0_1.instance.invoke(context, expr, extension);
      attempt:
      {
        if(current == null)
        {
          // The primitive is applied to the input term and returns the names on the context's
          // frame stack; a null here skips the report.
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current == null) break attempt;
          current = report_with_failure_0_2.instance.invoke(context, original, editor_2.const159, current);
          if(current == null) break attempt;
        }
        else extended = current;
        if(extended != null)
        {
          current = factory.makeAppl(editor_2._consAPath_1, extended);
          context.popOnSuccess();
          return current;
        }
      }
      // Resetting current is required because it may now hold the report's result, while the next
      // block reads the expression from current's first subterm.
      current = original;
    }
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm expr = current.getSubterm(0);
      IStrategoTerm extended = null;

      current = extend$A$Path$Expr_0_1.instance.invoke(context, expr, extension);
      attempt:
      {
        if(current == null)
        {
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current == null) break attempt;
          current = report_with_failure_0_2.instance.invoke(context, original, editor_2.const159, current);
          if(current == null) break attempt;
        }
        else extended = current;
        if(extended != null)
        {
          current = factory.makeAppl(editor_2._consAPath_1, extended);
          context.popOnSuccess();
          return current;
        }
      }
      current = original;
    }
    if(cons != editor_2._consAPath_1)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm expr = current.getSubterm(0);
    IStrategoTerm extended = null;

    current = extend$A$Path$Expr_0_1.instance.invoke(context, expr, extension);
    if(current == null)
    {
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
      current = report_with_failure_0_2.instance.invoke(context, original, editor_2.const159, current);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else extended = current;
    // extended is set only when the extender succeeded, so even a successful report ends in
    // failure here.
    if(extended == null)
    {
      context.popOnFailure();
      return null;
    }
    current = factory.makeAppl(editor_2._consAPath_1, extended);
    context.popOnSuccess();
    return current;
  }
}
