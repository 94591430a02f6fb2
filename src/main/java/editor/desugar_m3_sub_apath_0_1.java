/*
 * Works in two stages. desugar_m3_apath is tried on the whole input first, and only if it fails
 * does the fallback run, always starting again from the saved input subterm0 rather than from a
 * partly rewritten term. In the fallback, the pair from removeLastStepYield is processed by _2_0
 * with two lifted strategies, which share modelRef and stepRef.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;

/** desugar-m3-apath, or else the path without its last step desugared and extended with that step again. */
public class desugar_m3_sub_apath_0_1 extends Strategy 
{ 
  public static desugar_m3_sub_apath_0_1 instance = new desugar_m3_sub_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mref) {
    final TermReference modelRef = new TermReference(mref);
    context.push("desugar_m3_sub_apath_0_1");
    IStrategoTerm subterm0 = null;
    final TermReference stepRef = new TermReference();
    
    subterm0 = null;
    subterm0 = term;
    term = subterm0;
    term = desugar_m3_apath_0_1.instance.invoke(context, term, modelRef.value);
    if(term == null)
    {
      term = remove$Last$Step$Yield_0_0.instance.invoke(context, subterm0);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted761 lifted7610 = new lifted761();
      lifted760 lifted7600 = new lifted760();
      lifted7610.a_355 = stepRef;
      lifted7600.z_354 = modelRef;
      // stepRef is handed to lifted7610 and is read only after _2_0 returns. Keep this order:
      // extendAPath below takes stepRef.value as its argument.
      term = _2_0.instance.invoke(context, term, lifted7600, lifted7610);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // fst keeps only the first element of the pair that _2_0 produced.
      term = fst_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = extend$A$Path_0_1.instance.invoke(context, term, stepRef.value);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
