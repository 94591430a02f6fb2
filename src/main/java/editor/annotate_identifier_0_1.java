/*
 * Rewrites a whole term top-down with lifted859, and if that fails anywhere, retries on the
 * untouched input with lifted860. Both passes share s_675 through one TermReference, and the call
 * fails only when both passes fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public  class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term0, IStrategoTerm s_675) {
    final TermReference f_675 = new TermReference(s_675);
    context.push("annotate_identifier_0_1");
    IStrategoTerm result = null;
    IStrategoTerm t_859 = term0;
    lifted859 firstPass = new lifted859();
    firstPass.f_675 = f_675;
    result = topdown_1_0.instance.invoke(context, t_859, firstPass);
    if (result == null) 
    {
      lifted860 secondPass = new lifted860();
      secondPass.f_675 = f_675;
      // The second pass starts from t_859, not from any partial result of the first.
      result = topdown_1_0.instance.invoke(context, t_859, secondPass);
      if (result == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return result;
  }
}
