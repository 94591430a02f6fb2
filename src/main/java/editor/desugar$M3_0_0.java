/*
 * Desugars a term through eight topdown traversals applied in a fixed sequence, each with its own
 * lifted rewrite strategy. Each pass receives the output of the one before, so later passes see
 * terms already rewritten by earlier ones, and reordering the passes can change the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$M3_0_0 extends Strategy
{
    public static desugar$M3_0_0 instance = new desugar$M3_0_0();
    
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
        
        context.push("desugarM3_0_0");
        IStrategoTerm result = null;
        
 
        result=term;
        // topdown applies its strategy to a node before its children and fails if the strategy
        // fails at any visited node. A failure of any pass fails the whole desugaring with no
        // partial result.
        result=topdown_1_0.instance.invoke(context, result, lifted690.instance);
        if(result != null) {
          result=topdown_1_0.instance.invoke(context, result, lifted692.instance);
          if(result != null) {
            result=topdown_1_0.instance.invoke(context, result, lifted694.instance);
            if(result != null) {
              result=topdown_1_0.instance.invoke(context, result, lifted696.instance);
              if(result != null) {
                result=topdown_1_0.instance.invoke(context, result, lifted698.instance);
                if(result != null) {
                  result=topdown_1_0.instance.invoke(context, result, lifted700.instance);
                  if(result != null) {
                    result=topdown_1_0.instance.invoke(context, result, lifted702.instance);
                    if(result != null) {
                      result=topdown_1_0.instance.invoke(context, result, lifted704.instance);
                      if(result != null) {
                        context.popOnSuccess();
                        return result;
                      }
                    }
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
