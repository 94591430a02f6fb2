/*
 * Wraps the first two strategy arguments in a lifted1055 child and passes it to the library
 * fork_2_0, with the identity strategy as that call's second strategy; a null result from fork_2_0
 * makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.fork_2_0;

public class fork_3_0 extends Strategy 
{ 
  
  public static fork_3_0 instance = new fork_3_0(); 
 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_557, Strategy t_557, Strategy u_557) 
  { 
    context.push("fork_3_0");
    lifted1055 child = new lifted1055();
    child.s_557 = s_557;
    child.t_557 = t_557;
    term = fork_2_0.instance.invoke(context, term, child, _Id.instance);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
