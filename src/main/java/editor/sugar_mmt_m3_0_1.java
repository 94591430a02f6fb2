/*
 * Runs a single topdown traversal with a lifted753 instance whose m_354 field carries the model
 * reference, so each node visit works with the same mref. Failure anywhere in the traversal
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mref) {
    final TermReference modelRef = new TermReference(mref);
    context.push("sugar_mmt_m3_0_1");
    
    lifted753 lifted7530 = new lifted753();
    
    // The field must be set before the traversal starts, because topdown invokes this strategy
    // object at each node.
    lifted7530.m_354 = modelRef;
    strategy: 
    {
      term = topdown_1_0.instance.invoke(context, term, lifted7530);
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
