/*
 * Collects candidate transformations for one input and picks the simplest. Starting from the empty
 * list, four lifted strategies are each tried on the input through add$If$Successful_1_1, which
 * accumulates their results. r is shared with all four strategies and s with the last three
 * through TermReference wrappers. The collected list is mapped with lifted1145, reduced by
 * get$Simplest_0_0 and passed through progress$Indicator_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy
{
    public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();
    
    /**
     * term is the input; r and s are extra term arguments that reach the lifted strategies only
     * through the references below.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm r, IStrategoTerm s)
    {
        TermReference rRef = new TermReference(r);
        TermReference sRef = new TermReference(s);
        
        context.push("deriveTransformation_0_2");
        IStrategoTerm result = null;
        
        IStrategoTerm transformation_2_dup = null;
        IStrategoTerm nonAbbrTrans_dup = null;
        
        transformation_2_dup=term;
        result=editor_2.constNil0;
        
        // collect every kind of transformation that can be derived
        lifted1141 lifted1141Strategy = new lifted1141();
        // The lifted strategy reads r through this field, so the field must be set before the
        // invoke.
        lifted1141Strategy.r_577 = rRef;
        result=add$If$Successful_1_1.instance.invoke(context, result, lifted1141Strategy, transformation_2_dup);
        if(result != null) {
          lifted1142 lifted1142Strategy = new lifted1142();
          lifted1142Strategy.r_577 = rRef;
          lifted1142Strategy.s_577 = sRef;
          result=add$If$Successful_1_1.instance.invoke(context, result, lifted1142Strategy, transformation_2_dup);
          if(result != null) {
            lifted1143 lifted1143Strategy = new lifted1143();
            lifted1143Strategy.r_577 = rRef;
            lifted1143Strategy.s_577 = sRef;
            result=add$If$Successful_1_1.instance.invoke(context, result, lifted1143Strategy, transformation_2_dup);
            if(result != null) {
              lifted1144 lifted1144Strategy = new lifted1144();
              lifted1144Strategy.r_577 = rRef;
              lifted1144Strategy.s_577 = sRef;
              result=add$If$Successful_1_1.instance.invoke(context, result, lifted1144Strategy, transformation_2_dup);
              // An empty or non-list accumulation fails the strategy here, so get$Simplest_0_0
              // never receives an empty list.
              if(result != null && result.getTermType() == IStrategoTerm.LIST && !((IStrategoList) result).isEmpty()) {
                result=map_1_0.instance.invoke(context, result, lifted1145.instance);
                if(result != null) {
                  // The mapped list is kept because result is overwritten next, and errf_0_1
                  // reports on the candidates rather than on the failed result.
                  IStrategoTerm candidates = result;
                  result=get$Simplest_0_0.instance.invoke(context, result);
                  if(result == null) {
                    // If errf_0_1 returns a term, that term continues as the chosen
                    // transformation; if it fails, the strategy fails.
                    result=errf_0_1.instance.invoke(context, candidates, editor_2.const508);
                    if(result == null) {
                      context.popOnFailure();
                      return null;
                    }
                  }
                  nonAbbrTrans_dup = result;
                  result=progress$Indicator_0_1.instance.invoke(context, nonAbbrTrans_dup, editor_2.const509);
                  if(result != null) {
                    context.popOnSuccess();
                    return result;
                  }
                }
              }
            }
          }
        }
        
        context.popOnFailure();
        return null;
    }
}
