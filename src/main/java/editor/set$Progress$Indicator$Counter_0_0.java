/*
 * Records a dynamic rule through dr_set_rule_0_3, keyed by the input term with const257 and
 * constCons37, and passes the pair (const258, input) as that call's current term. On success the
 * input term is returned, and the rule call's own result is discarded. If the call fails, the same
 * call is made once more, and the strategy fails only when both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    IStrategoTerm c_421 = current;
    IStrategoTerm v_420 = null;
    IStrategoTerm x_420 = null;
    IStrategoTerm b_421 = null;
    IStrategoTerm c2_421 = null;
    IStrategoTerm e_421 = null;
    IStrategoTerm f_421 = null;
    IStrategoTerm g_421 = null;

    // x_420 feeds the tuple and v_420 is returned on success; both hold the untouched input.
    v_420 = current;
    x_420 = current;
    {
        e_421 = current;
        b_421 = editor_2.const257;
        f_421 = e_421;
        c2_421 = editor_2.constCons37;
        g_421 = f_421;
        current = factory.makeTuple(
                  editor_2.const258,
                  x_420);
        current = dr_set_rule_0_3.instance.invoke(context, g_421, b_421, c2_421, current);
    }
    if(current == null) 
    {
      // c_421 holds the input, so the second attempt starts from exactly the original term.
      current = c_421;
      IStrategoTerm i_420 = null;
      IStrategoTerm k_420 = null;
      IStrategoTerm o_420 = null;
      IStrategoTerm p_420 = null;
      IStrategoTerm r_420 = null;
      IStrategoTerm s_420 = null;
      IStrategoTerm t_420 = null;
      i_420 = current;
      k_420 = current;
      {
          r_420 = current;
          o_420 = editor_2.const257;
          s_420 = r_420;
          p_420 = editor_2.constCons37;
          t_420 = s_420;
          current = factory.makeTuple(
                    editor_2.const258,
                    k_420);
          current = dr_set_rule_0_3.instance.invoke(context, t_420, o_420, p_420, current);
      }
      if(current == null) 
      {
        // Both attempts failed, so the frame is popped and the strategy fails with null.
        context.popOnFailure();
        return null;
      }
      else
      {
        current = i_420;
      }
    }
    else
    {
      current = v_420;
    }

    context.popOnSuccess();
    return current;
  }    
}
