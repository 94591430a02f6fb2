/*
 * Rewrites a Rename transformation into a substitution. Transformation(p, Rename(Name(n)), x)
 * becomes Transformation(p'', Substitution(n), x), where p'' is p extended first with
 * constAbbrFwdStep0 and then with constAbbrFwdStep1. If either extension fails, the failure is
 * reported with the current stack frame names and the strategy fails. Terms of any other shape
 * fail without a report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class desugar$Rename_0_0 extends Strategy
{
    public static desugar$Rename_0_0 instance = new desugar$Rename_0_0();
    
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
        ITermFactory factory = context.getFactory();
        
        context.push("desugarRename_0_0");
        IStrategoTerm result = null;
        
        IStrategoTerm m1_id_dup = null;
        IStrategoTerm arg_dup = null;
        IStrategoTerm arg_dup2 = null;
        IStrategoTerm tmpresult_16_dup = null;
        
        if((term.getTermType() == IStrategoTerm.APPL)) {
          if(((IStrategoAppl)term).getConstructor() == editor_2._consTransformation_3) {
            result=term.getSubterm(0);
m1_id_dup = result;
            result=term.getSubterm(2);
arg_dup2 = result;
            // The operator is matched only after the path and the third argument are read, and x
            // passes into the result unchanged.
            result=term.getSubterm(1);
            if((result.getTermType() == IStrategoTerm.APPL)) {
              if(((IStrategoAppl)result).getConstructor() == editor_2._consRename_1) {
                result=result.getSubterm(0);
                if((result.getTermType() == IStrategoTerm.APPL)) {
                  if(((IStrategoAppl)result).getConstructor() == editor_2._consName_1) {
                    result=result.getSubterm(0);
arg_dup = result;
                    result=m1_id_dup;
                    result=extend$A$Path_0_1.instance.invoke(context, result, editor_2.constAbbrFwdStep0);
                    if(result != null)
                      result=extend$A$Path_0_1.instance.invoke(context, result, editor_2.constAbbrFwdStep1);
                    if(result == null) {
                      // report the failed path extension together with the current stack trace
                      result=context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(result == null) {
                        context.popOnFailure();
                        return null;
                      }
                      else {
                        // The report receives the original term, const154 and the frame names.
                        result=report_with_failure_0_2.instance.invoke(context, term, editor_2.const154, result);
                        if(result == null) {
                          context.popOnFailure();
                          return null;
                        }
                      }
                    }
                    else {
                      tmpresult_16_dup = result;
                    }
                    // Only a successful double extension sets tmpresult_16_dup, so the reporting
                    // branch never builds a Transformation and ends at the failure exit.
                    if(tmpresult_16_dup != null) {
                      // Unlike the AddSuper desugaring, the bare name n is used here without Name
                      // or Some, so Rename(Name("B")) gives Substitution("B").
                      result= factory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{arg_dup});
                      result= factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{tmpresult_16_dup, result, arg_dup2});
      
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
