/*
 * Applies lifted708 to every node of the input, top-down, so each node is rewritten before its
 * children are visited. The rewrite fails if lifted708 fails at any node; otherwise it returns the
 * rewritten tree.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Zero$Cardinality_0_0 extends Strategy
{ 
  public static rewrite$Zero$Cardinality_0_0 instance = new rewrite$Zero$Cardinality_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("rewriteZeroCardinality_0_0");
    do
    {
      term = topdown_1_0.instance.invoke(context, term, lifted708.instance);
      if(term == null)
        break;
      context.popOnSuccess();
      return term;
    } while(false);
    context.popOnFailure();
    return null;
  }
}
