/*
 * Runs the full derivation pipeline for a pair of terms and returns TransformationList(list). It
 * first counts the nodes of the second tuple element and stores that count through a dynamic rule,
 * then gets a weight bound for the pair. It derives candidate transformations from the starting
 * path constAPath0, chops their paths, advances them against the first element and rewrites them
 * topdown with lifted1139. It then strips weight annotations and wraps the list. Each step
 * consumes the previous result, and a failure anywhere fails the whole strategy with no partial
 * list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy
{
    public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();
    
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
        ITermFactory factory = context.getFactory();
        
        context.push("deriveTransformation_0_0");
        IStrategoTerm result = null;
        
        IStrategoTerm arg_dup = null;
        IStrategoTerm arg_dup2 = null;
        IStrategoTerm tmpresult_8_dup = null;
        IStrategoTerm tmpresult_9 = null;
        
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
          arg_dup = term.getSubterm(0);
          arg_dup2 = term.getSubterm(1);
          // The whole tuple is kept because the weight bound and derivation steps take the pair,
          // not its parts.
          tmpresult_8_dup = term;
          result=nr$Nodes_0_0.instance.invoke(context, arg_dup2);
          if(result != null) {
            tmpresult_9 = result;
            result= factory.makeTuple(new IStrategoTerm[]{editor_2.const507, tmpresult_9});
            // The rule is set before any derivation step runs, so for the rest of the pipeline it
            // holds the node count of this input's second element.
            result=dr_set_rule_0_3.instance.invoke(context, tmpresult_9, editor_2.const506, editor_2.constCons37, result);
            if(result != null) {
              result=get$Weight$Bound_0_0.instance.invoke(context, tmpresult_8_dup);
              if(result != null) {
                result=derive$Transformation_0_2.instance.invoke(context, tmpresult_8_dup, editor_2.constAPath0, result);
                if(result != null) {
                  result=chop$All$A$Paths_0_0.instance.invoke(context, result);
                  if(result != null) {
                    result=advance$Transformations_0_1.instance.invoke(context, result, arg_dup);
                    if(result != null) {
                      result=topdown_1_0.instance.invoke(context, result, lifted1139.instance);
                      if(result != null) {
                        // Annotations are removed only after every step that runs on the annotated
                        // list.
                        result=remove$Weight$Annos_0_0.instance.invoke(context, result);
                        if(result != null) {
                          result= factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{result});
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
        }
        context.popOnFailure();
        return null;
    }
}
