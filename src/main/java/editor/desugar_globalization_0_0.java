/*
 * Desugars Globalization(a, b) by applying globalize_0_1 to b with a as its term argument and
 * returning what it yields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy
{
    public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();
    
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
        
        
        context.push("desugar_globalization_0_0");
        IStrategoTerm result = null;
        
        IStrategoTerm m3_id_dup = null;
        IStrategoTerm m1_id_dup = null;
        IStrategoTerm arg_dup2 = null;
        
        if((term.getTermType() == IStrategoTerm.APPL)) {
          if(((IStrategoAppl)term).getConstructor() == editor_2._consGlobalization_2) {
            result=term.getSubterm(0);
m1_id_dup = result;
            result=term.getSubterm(1);
m3_id_dup = result;
            // b is kept aside because result is replaced by the outcome of globalize_0_1, and the
            // error path needs b again.
            result=m3_id_dup;
            arg_dup2 = result;
            result=globalize_0_1.instance.invoke(context, result, m1_id_dup);
            if(result != null) {
              
              context.popOnSuccess();
              return result;
            }
            else {
              result=arg_dup2;
              // If globalization fails, err_0_1 is called on b with const156 and its result is
              // returned as a success. Only a failing err_0_1, or a term that is not
              // Globalization, fails the strategy.
              result=err_0_1.instance.invoke(context, result, editor_2.const156);
              if(result != null) {
                
                context.popOnSuccess();
                return result;
              }
            }
          }
        }
    
    context.popOnFailure();
    return null;
  }
}
