/*
 * Desugars a term in three passes: topdown with lifted717, bottomup with lifted719 and topdown
 * with lifted721. It then checks the outcome with all$Glob$Trans$Desugared_0_0. The check's own
 * output is discarded, and the term returned is always the result of the third pass.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$Mmt_0_0 extends Strategy
{
    public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();
    
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
        
        
        context.push("desugarMmt_0_0");
        IStrategoTerm result = null;
        
        IStrategoTerm m1_id_dup = null;
    
 
        result=term;
        result=topdown_1_0.instance.invoke(context, result, lifted717.instance);
        if(result != null) {
          // bottomup rewrites children before their parent, unlike the topdown passes on either
          // side of it.
          result=bottomup_1_0.instance.invoke(context, result, lifted719.instance);
          if(result != null) {
            result=topdown_1_0.instance.invoke(context, result, lifted721.instance);
            if(result != null) {
m1_id_dup = result;
              result=all$Glob$Trans$Desugared_0_0.instance.invoke(context, result);
              if(result != null) {
                result=m1_id_dup;
                
                context.popOnSuccess();
                return result;
              }
              else {
                result=m1_id_dup;
                // A failed check is reported through err_0_1 with const153, and the desugared term
                // is still returned as long as err_0_1 succeeds.
                result=err_0_1.instance.invoke(context, result, editor_2.const153);
                if(result != null) {
                  result=m1_id_dup;
                  context.popOnSuccess();
                  return result;
                }
              }
            }
          }
        }
      
    
 
  
    context.popOnFailure();
    return null;
  }
}
