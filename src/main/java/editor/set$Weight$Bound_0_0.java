/*
 * Calls dr_set_rule_0_3 with the input term, the constants const472 and constCons37, and the pair
 * (const473, input) as current, so a dynamic rule is set from that input. On success the rule
 * call's result is dropped and the input is returned unchanged. A failed call is followed by one
 * more identical call, and null is returned only when that one also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy 
{ 
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("setWeightBound_0_0");

    // saved restores the input before the second attempt, because current is null after a failed
    // call.
    IStrategoTerm saved = current;
    IStrategoTerm n_543 = null;
    IStrategoTerm o_543 = null;
    IStrategoTerm p_543 = null;
    IStrategoTerm r_543 = null;
    IStrategoTerm s_543 = null;
    IStrategoTerm u_543 = null;
    IStrategoTerm v_543 = null;
    IStrategoTerm w_543 = null;

    n_543 = current;
    o_543 = current;
    current = n_543;
    p_543 = n_543;
    {
      u_543 = current;
      r_543 = editor_2.const472;
      v_543 = u_543;
      s_543 = editor_2.constCons37;
      w_543 = v_543;
      current = factory.makeTuple(
                editor_2.const473,
                p_543);
      // Example: for an input term T, the call receives T, const472, constCons37 and the tuple
      // (const473, T).
      current = dr_set_rule_0_3.instance.invoke(context, w_543, r_543, s_543, current);
    }
    if(current == null) 
    {
      current = saved;
      IStrategoTerm c_543 = null;
      IStrategoTerm d_543 = null;
      IStrategoTerm e_543 = null;
      IStrategoTerm g_543 = null;
      IStrategoTerm h_543 = null;
      IStrategoTerm j_543 = null;
      IStrategoTerm k_543 = null;
      IStrategoTerm l_543 = null;
      c_543 = current;
      d_543 = current;
      current = c_543;
      e_543 = c_543;
      j_543 = current;
      g_543 = editor_2.const472;
      k_543 = j_543;
      h_543 = editor_2.constCons37;
      l_543 = k_543;
      current = factory.makeTuple(
                editor_2.const473,
                e_543);
      current = dr_set_rule_0_3.instance.invoke(context, l_543, g_543, h_543, current);
      if(current == null) 
      {
        context.popOnFailure();
        return null;
      }
      else
      {
        current = d_543;
      }
    }
    else
    {
      // o_543 still holds the input, which becomes the result.
      current = o_543;
    }

    context.popOnSuccess();
    return current;
  }    
}
