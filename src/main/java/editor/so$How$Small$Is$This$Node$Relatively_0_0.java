/*
 * Computes editor_2.const474 minus the real quotient of two counts taken from the same input term:
 * nr$Nodes_0_0 gives the numerator and $Nr$Nodes_0_0 gives the denominator, and the two are
 * combined by divr_0_0 and subt_0_0 from the Stratego library. A null from any step counts as
 * failure. If the first attempt fails, the same steps run once more from the saved input before
 * the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    // Every return below pops this frame exactly once, with popOnSuccess or popOnFailure, which
    // keeps the context's trace stack balanced.
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm savedTerm = term;
    IStrategoTerm nodeCount = null;
    IStrategoTerm input = null;

    input = term;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if(term != null)
    {
        nodeCount = term;
        // Restores the original input, because the second count must be taken from the same term
        // and not from the first count.
        term = input;
        term = $Nr$Nodes_0_0.instance.invoke(context, term);
        if(term != null)
        {
            term = termFactory.makeTuple(nodeCount, term);
            term = divr_0_0.instance.invoke(context, term);
            if(term != null)
            {
                // The tuple order makes the result const474 minus the quotient. For counts 2 and
                // 8, divr gives 0.25, and subt subtracts that from the constant.
                term = termFactory.makeTuple(editor_2.const474, term);
                term = subt_0_0.instance.invoke(context, term);
                if(term != null)
                {
                    context.popOnSuccess();
                    return term;
                 }
             }
         }
     }

    term = savedTerm;
    IStrategoTerm retryNodeCount = null;
    IStrategoTerm retryInput = null;

    retryInput = term;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    retryNodeCount = term;
    term = retryInput;
    term = $Nr$Nodes_0_0.instance.invoke(context, term);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    term = termFactory.makeTuple(retryNodeCount, term);
    term = divr_0_0.instance.invoke(context, term);
    if(term == null)
    {
        context.popOnFailure();
        return null;
    }
    term = termFactory.makeTuple(editor_2.const474, term);
    term = subt_0_0.instance.invoke(context, term);
    if(term == null)
    {
        context.popOnFailure();
        return null;
     }

    context.popOnSuccess();
    return term;
  }
}
