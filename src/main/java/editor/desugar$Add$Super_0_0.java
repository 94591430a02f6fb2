/*
 * Rewrites an AddSuper transformation into a plain substitution. Transformation(p,
 * AddSuper(Name(n)), x) becomes Transformation(p', Substitution(Some(Name(n))), x), where p' is p
 * extended with the step constAbbrFwdStep2. Any other term, or a failed path extension, makes the
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar$Add$Super_0_0 extends Strategy
{
    public static desugar$Add$Super_0_0 instance = new desugar$Add$Super_0_0();
    
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
        ITermFactory factory = context.getFactory();
        
        context.push("desugarAddSuper_0_0");
        IStrategoTerm result = null;
        
        IStrategoTerm m1_id_dup = null;
        IStrategoTerm arg_dup = null;
        IStrategoTerm arg_dup2 = null;
        IStrategoTerm tmpresult_21_dup = null;
        
        if((term.getTermType() == IStrategoTerm.APPL)) {
          if(((IStrategoAppl)term).getConstructor() == editor_2._consTransformation_3) {
            // The path and third argument are read before the operator is checked, and x is
            // carried into the result unchanged.
            result=term.getSubterm(0);
m1_id_dup = result;
            result=term.getSubterm(2);
arg_dup2 = result;
            result=term.getSubterm(1);
            if((result.getTermType() == IStrategoTerm.APPL)) {
              if(((IStrategoAppl)result).getConstructor() == editor_2._consAddSuper_1) {
                result=result.getSubterm(0);
                if((result.getTermType() == IStrategoTerm.APPL)) {
                  if(((IStrategoAppl)result).getConstructor() == editor_2._consName_1) {
                    // Only the content of Name is kept here; it is rewrapped below as
                    // Some(Name(n)), so the substitution holds an equal Name term as an optional
                    // value.
                    result=result.getSubterm(0);
arg_dup = result;
                    result=m1_id_dup;
                    result=extend$A$Path_0_1.instance.invoke(context, result, editor_2.constAbbrFwdStep2);
                    if(result != null) {
                      tmpresult_21_dup = result;
                      // For example, AddSuper(Name("A")) yields Substitution(Some(Name("A"))) at
                      // the extended path.
                      result= factory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{arg_dup})})});
                      result= factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{tmpresult_21_dup, result, arg_dup2});
      
                      context.popOnSuccess();
                      return result;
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
