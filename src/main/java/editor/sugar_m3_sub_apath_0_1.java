/*
 * Tries sugar_m3_apath_0_1 on the whole path and returns its result if it succeeds. Otherwise the
 * path is split with remove$Last$Step$Yield_0_0, and the split is passed to _2_0 together with a
 * lifted758 holding the model reference and a lifted759 holding stepRef. fst_0_0 is then applied,
 * and extend$A$Path_0_1 extends the result with the value stored in stepRef. Failure at any
 * fallback step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;

public class sugar_m3_sub_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_sub_apath_0_1 instance = new sugar_m3_sub_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mref) {
    // TermReference wrappers let the lifted strategy objects created below receive mref and the
    // step slot through their fields.
    final TermReference modelRef = new TermReference(mref);
    context.push("sugar_m3_sub_apath_0_1");
    IStrategoTerm subterm0 = null;
    final TermReference stepRef = new TermReference();
    
    subterm0 = null;
    subterm0 = term;
    term = subterm0;
    term = sugar_m3_apath_0_1.instance.invoke(context, term, modelRef.value);
    // The fallback below runs only when whole-path sugaring fails; on success that result is
    // returned as it is.
    if(term == null)
    {
      term = remove$Last$Step$Yield_0_0.instance.invoke(context, subterm0);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted759 lifted7590 = new lifted759();
      lifted758 lifted7580 = new lifted758();
      lifted7590.y_354 = stepRef;
      lifted7580.x_354 = modelRef;
      term = _2_0.instance.invoke(context, term, lifted7580, lifted7590);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = fst_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // stepRef.value is read only after _2_0 has run with lifted759 holding this reference.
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
