/*
 * Annotates a term with addresses by handing it to the constructor-level annotator, using
 * editor_2.constAPath0 as the starting path and s_674 as the address constructor; it fails
 * whenever that annotator fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class annotate$Addresses_0_1 extends Strategy 
{ 
  public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term0, IStrategoTerm s_674) {
    context.push("annotateAddresses_0_1");
    IStrategoTerm result = null;
    result = term0;
    final IStrategoTerm res = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, result, editor_2.constAPath0, s_674);
    if (res == null) 
    {
      result = null;
      // Failure pops the frame pushed above, so the context stack stays balanced.
      context.popOnFailure();
      return null;
    }
    else 
    {
      result = res;
      context.popOnSuccess();
      return result;
    }
  }
}
