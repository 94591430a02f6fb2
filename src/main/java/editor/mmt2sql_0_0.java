/*
 * Entry strategy for SQL generation. It first tries io_wrap_1_0 with a ResolveM3Pair wrapper. If
 * that fails, it reads the input as a tuple (mmt, m3), desugars both and adds source annotations
 * to each. It then runs mmt2sql_0_1 on the desugared mmt, with the desugared m3 as its model.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.io_wrap_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class mmt2sql_0_0 extends Strategy
{ 
  public static mmt2sql_0_0 instance = new mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ori_term) {
    context.push("mmt2sql_0_0");
    IStrategoTerm term = ori_term;
    TermReference mmtRef = new TermReference();
    TermReference m3Ref = new TermReference();
    // Both references start empty and are shared with the wrapper through its leftTerm and
    // rightTerm fields.
    ResolveM3Pair wrapped = new ResolveM3Pair();
    wrapped.leftTerm = mmtRef;
    wrapped.rightTerm = m3Ref;
    // A non-null result here is returned as is; the tuple branch below runs only when this call
    // fails.
    term = io_wrap_1_0.instance.invoke(context, term, wrapped);
    if (term == null)
    {  
      term = ori_term;
      IStrategoTerm m3 = null;
      IStrategoTerm desugaredM3 = null;
      IStrategoTerm mmt = null;
      IStrategoTerm desugaredMmt = null;
      IStrategoTerm pair = null;
      // Anything other than a 2-tuple fails at once; for example, a 3-tuple never reaches the
      // desugaring.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {  
        context.popOnFailure();
        return null;
      }
      mmt = Term.termAt(term, 0);
      m3 = Term.termAt(term, 1);
      pair = term;
      IStrategoTerm saved = term;
      term = desugar$M3_0_0.instance.invoke(context, m3);
      l1: {
        if (term != null)
        {  
          term = add$Source$Annotations_0_0.instance.invoke(context, term);
          if (term != null)
          {  
            desugaredM3 = term;
            term = desugar$Mmt_0_0.instance.invoke(context, mmt);
            if (term != null)
            {  
              term = add$Source$Annotations_0_0.instance.invoke(context, term);
              if (term != null)
              {  
                desugaredMmt = term;
                break l1;
              }
            }
          }
        }
        // Report the failing strategy with the current stack trace
        term = saved;
        IStrategoTerm failedTerm = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {  
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = term;
        // If this report succeeds, control leaves the block with desugaredMmt possibly still null.
        term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const274, frames);
        if (term == null)
        {  
          context.popOnFailure();
          return null;
        }
      }
      term = pair;
      // desugaredMmt is set only after desugaredM3, so a non-null desugaredMmt means both
      // arguments exist; a null one turns a reported desugaring failure into failure of this
      // strategy.
      if (desugaredMmt == null || (term = mmt2sql_0_1.instance.invoke(context, desugaredMmt, desugaredM3)) == null)
      {  
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
