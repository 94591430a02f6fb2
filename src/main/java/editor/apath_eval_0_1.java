/*
 * Evaluates a locator of the form APath(x) against the current term. x is normalized by
 * a_normalize_0_0 and then passed to eval_0_1 as the current term, with the input term as its
 * argument. A locator with any other constructor makes the call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term0, IStrategoTerm s_563) {
    context.push("apath_eval_0_1");
    IStrategoTerm result = null;
    IStrategoTerm t_2 = term0;
    IStrategoTerm w_2 = null;
    IStrategoTerm x_2 = null;
    w_2 = t_2;
    x_2 = s_563;
    if (x_2.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)x_2).getConstructor()) 
    {
      IStrategoTerm s_2 = null;
      IStrategoTerm v_2 = null;
      s_2 = x_2.getSubterm(0);
      v_2 = a_normalize_0_0.instance.invoke(context, s_2);
      // A failed normalization or evaluation does not end the call here; the block below runs the
      // same steps again.
      if (v_2 != null &&  (result = eval_0_1.instance.invoke(context, v_2 , w_2)) != null) 
      {
        context.popOnSuccess();
        return result;
      }
    }
    IStrategoTerm y_2 = null;
    IStrategoTerm a1_2 = null;
    y_2 = t_2;
    a1_2 = s_563;
    // A non-APath locator fails at this point, without any evaluation.
    if (!(a1_2.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)a1_2).getConstructor())) 
    {
      result = null;
      context.popOnFailure();
      return null;
    }
    else 
    {
      IStrategoTerm z_2 = null;
      IStrategoTerm b1_2 = null;
      z_2 = a1_2.getSubterm(0);
      b1_2 = a_normalize_0_0.instance.invoke(context, z_2);
      // The result of this second evaluation becomes the result of the call.
      if (b1_2 == null || (result = eval_0_1.instance.invoke(context, b1_2 , y_2)) == null) 
      {
        result = null;
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return result;
  }
}
