/*
 * Flushes a ModelDatabase term's pending update list. The input must be an application with three
 * subterms. When subterm 1 is an empty list the term is returned untouched. When it is a non-empty
 * list, the whole term and that list reversed are passed to execute$Updates$Now_0_1, and the
 * database is rebuilt with subterms 0 and 2 kept and an empty list in the middle; the execute
 * result itself is dropped. If execution fails, the stack frame names are fetched and handed with
 * the original term to report_with_failure_0_2, and a non-null report also yields the emptied
 * database; other input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.reverse_0_0;

public class flush$Update$Cache_0_0 extends Strategy 
{ 
  
  /**
   * Shared instance that callers invoke; the class holds no per-call state, since every working
   * value is a local of invoke.
   */
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0(); 
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory factory = context.getFactory();
    // Pushes this strategy's name onto the context trace stack; every exit below pops it exactly
    // once, via popOnSuccess or popOnFailure, to keep the stack balanced.
    context.push("flushUpdateCache_0_0");
    IStrategoTerm Model3, modelproperties1, propertyModel;
    IStrategoTerm t;
    IStrategoTerm beforeUpdate;
    IStrategoTerm temp1, t1;
    IStrategoConstructor cons;
    IStrategoTerm oldTerm;
    oldTerm = term;
    // Only applications have a constructor; for lists, strings, numbers and tuples cons stays
    // null, so no ModelDatabase check matches and control reaches the failing return at 196.
    cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // An empty cache is left as is; otherwise the pending updates are executed in
    // reverse order and the cache is cleared, reporting the stack trace on failure.
    Success:
    {
      if(cons == editor_2._consModelDatabase_3)
      {
        propertyModel = term.getSubterm(1);
        if(propertyModel.getTermType() == IStrategoTerm.LIST && ((IStrategoList)propertyModel).isEmpty())
          break Success;
        term = oldTerm;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        Model3 = term;
        modelproperties1 = term.getSubterm(0);
        propertyModel = term.getSubterm(1);
        // A subterm 1 that is not a list fails both this test and the empty test above, so it
        // passes through every alternative and ends in the null return at 204.
        if(propertyModel.getTermType() == IStrategoTerm.LIST && !((IStrategoList)propertyModel).isEmpty())
        {
          t = term.getSubterm(2);
          // Kept because term is overwritten by the reversal, and the failure report needs the
          // untouched database term.
          beforeUpdate = term;
          // Example: an update list [u1,u2,u3] is handed on as [u3,u2,u1].
          term = reverse_0_0.instance.invoke(context, propertyModel);
          // Both calls must return non-null; the second receives the full database term and the
          // reversed list, and its result is not used afterwards.
          if(term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, Model3, term)) != null)
          {
            // Example: ModelDatabase(p, [u1,u2], x) becomes ModelDatabase(p, [], x), reusing the
            // input's own p and x.
            term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{modelproperties1, editor_2.constNil0, t});
            break Success;
          }
          term = beforeUpdate;
          temp1 = term;
          // Fetches the names of the current stack frames for the report; a null result abandons
          // this attempt.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term != null)
          {
            t1 = term;
            // Passes the saved database term, const51 and the frame names; only a non-null result
            // swallows the failure, and the cache is then cleared just as on success.
            term = report_with_failure_0_2.instance.invoke(context, temp1, editor_2.const51, t1);
            if(term != null)
            {
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{modelproperties1, editor_2.constNil0, t});
              break Success;
            }
          }
        }
        // Reached when the report also returned null: the next alternative starts again from the
        // input, so the same update list is executed once more.
        term = oldTerm;
      }
      // The following pairs repeat the empty check and the flush attempt unchanged, so the update
      // list is executed up to five times in all before the last attempt's failure becomes final.
      if(cons == editor_2._consModelDatabase_3)
      {
        propertyModel = term.getSubterm(1);
        if(propertyModel.getTermType() == IStrategoTerm.LIST && ((IStrategoList)propertyModel).isEmpty())
          break Success;
        term = oldTerm;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        Model3 = term;
        modelproperties1 = term.getSubterm(0);
        propertyModel = term.getSubterm(1);
        if(propertyModel.getTermType() == IStrategoTerm.LIST && !((IStrategoList)propertyModel).isEmpty())
        {
          t = term.getSubterm(2);
          beforeUpdate = term;
          term = reverse_0_0.instance.invoke(context, propertyModel);
          if(term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, Model3, term)) != null)
          {
            term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{modelproperties1, editor_2.constNil0, t});
            break Success;
          }
          term = beforeUpdate;
          temp1 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term != null)
          {
            t1 = term;
            term = report_with_failure_0_2.instance.invoke(context, temp1, editor_2.const51, t1);
            if(term != null)
            {
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{modelproperties1, editor_2.constNil0, t});
              break Success;
            }
          }
        }
        term = oldTerm;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        propertyModel = term.getSubterm(1);
        if(propertyModel.getTermType() == IStrategoTerm.LIST && ((IStrategoList)propertyModel).isEmpty())
          break Success;
        term = oldTerm;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        Model3 = term;
        modelproperties1 = term.getSubterm(0);
        propertyModel = term.getSubterm(1);
        if(propertyModel.getTermType() == IStrategoTerm.LIST && !((IStrategoList)propertyModel).isEmpty())
        {
          t = term.getSubterm(2);
          beforeUpdate = term;
          term = reverse_0_0.instance.invoke(context, propertyModel);
          if(term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, Model3, term)) != null)
          {
            term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{modelproperties1, editor_2.constNil0, t});
            break Success;
          }
          term = beforeUpdate;
          temp1 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term != null)
          {
            t1 = term;
            term = report_with_failure_0_2.instance.invoke(context, temp1, editor_2.const51, t1);
            if(term != null)
            {
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{modelproperties1, editor_2.constNil0, t});
              break Success;
            }
          }
        }
        term = oldTerm;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        propertyModel = term.getSubterm(1);
        if(propertyModel.getTermType() == IStrategoTerm.LIST && ((IStrategoList)propertyModel).isEmpty())
          break Success;
        term = oldTerm;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        Model3 = term;
        modelproperties1 = term.getSubterm(0);
        propertyModel = term.getSubterm(1);
        if(propertyModel.getTermType() == IStrategoTerm.LIST && !((IStrategoList)propertyModel).isEmpty())
        {
          t = term.getSubterm(2);
          beforeUpdate = term;
          term = reverse_0_0.instance.invoke(context, propertyModel);
          if(term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, Model3, term)) != null)
          {
            term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{modelproperties1, editor_2.constNil0, t});
            break Success;
          }
          term = beforeUpdate;
          temp1 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term != null)
          {
            t1 = term;
            term = report_with_failure_0_2.instance.invoke(context, temp1, editor_2.const51, t1);
            if(term != null)
            {
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{modelproperties1, editor_2.constNil0, t});
              break Success;
            }
          }
        }
        term = oldTerm;
      }
      if(cons == editor_2._consModelDatabase_3)
      {
        propertyModel = term.getSubterm(1);
        if(propertyModel.getTermType() == IStrategoTerm.LIST && ((IStrategoList)propertyModel).isEmpty())
          break Success;
        term = oldTerm;
      }
      // Last alternative: failures here no longer fall through to another attempt but pop the
      // trace entry and return null.
      if(cons != editor_2._consModelDatabase_3)
      {
        context.popOnFailure();
        return null;
      }
      Model3 = term;
      modelproperties1 = term.getSubterm(0);
      propertyModel = term.getSubterm(1);
      if(propertyModel.getTermType() != IStrategoTerm.LIST || ((IStrategoList)propertyModel).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      t = term.getSubterm(2);
      beforeUpdate = term;
      term = reverse_0_0.instance.invoke(context, propertyModel);
      // Same attempt as the earlier ones with the condition inverted, so the failure path comes
      // first and the success rebuild sits in the else branch.
      if(term == null || (term = execute$Updates$Now_0_1.instance.invoke(context, Model3, term)) == null)
      {
        term = beforeUpdate;
        temp1 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        t1 = term;
        term = report_with_failure_0_2.instance.invoke(context, temp1, editor_2.const51, t1);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        // Even after a reported failure the result has an empty update list, so the pending
        // updates are discarded either way.
        term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{modelproperties1, editor_2.constNil0, t});
      } else
      {
        term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{modelproperties1, editor_2.constNil0, t});
      }
    }
    // Common exit for every break out of Success, including the unchanged return of an empty
    // cache.
    context.popOnSuccess();
    return term;
  }
}
