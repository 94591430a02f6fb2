/*
 * Combines the first two strategy arguments into a lifted1054 child, runs it through the library
 * fork_and_wait_1_0, then applies the third strategy to what that returns. A null from either step
 * pops the trace entry and fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;

public class fork_and_wait_extended_3_0 extends Strategy 
{ 
  
  public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0(); 
 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy k_557, Strategy l_557, Strategy m_557) 
  { 
    context.push("fork_and_wait_extended_3_0");
    lifted1054 child = new lifted1054();
    child.k_557 = k_557;
    child.l_557 = l_557;
    term = fork_and_wait_1_0.instance.invoke(context, term, child);
    if(term != null)
    {
      // m_557 sees only the term returned by fork_and_wait_1_0, never the original input.
      term = m_557.invoke(context, term);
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
