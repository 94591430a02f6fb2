/*
 * Gathers every subterm that wdl2m3 translates, wraps that list as the single child of MM, and
 * passes the result through remove$Inverse$Properties and then desugar$M3. A failure at any step
 * makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

public class wdldm2m3_0_0 extends Strategy 
{ 

  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("wdldm2m3_0_0");

    term = collect_all_1_0.instance.invoke(context, term, wdl2m3_0_0.instance);
    if (term != null)
    {
      // The two later steps receive one MM term holding all collected Type terms in the order
      // collect_all produced them.
      term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
      term = remove$Inverse$Properties_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = desugar$M3_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }

}
