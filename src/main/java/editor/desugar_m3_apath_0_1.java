/*
 * Looks up the annotation const162 for an abbreviated path, using type_entity_table to resolve
 * names. Two shapes are tried in order, both under APath: a single entity step resolved with
 * get$Type_0_1, and an entity step followed by an attribute step resolved with get$Att_0_2. For a
 * matched shape, the annotation of the entry found is returned. If no shape matches, or a lookup
 * or annotation read fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar_m3_apath_0_1 extends Strategy
{
    public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();
    
    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type_entity_table)
    {
        
        
        context.push("desugar_m3_apath_0_1");
        IStrategoTerm result = null;
        
        IStrategoTerm arg_dup = null;
        IStrategoTerm arg_dup2 = null;
        IStrategoTerm arg_dup3 = null;
        
        // The constructor is read once and shared by both shape checks; a term that is not an
        // application gives null and matches neither.
        IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        
        // APath(AbbrEntityStep(Name(entity)))
        if(constructor == editor_2._consAPath_1) {
          result=term.getSubterm(0);
          if((result.getTermType() == IStrategoTerm.APPL)) {
            if(((IStrategoAppl)result).getConstructor() == editor_2._consAbbrEntityStep_1) {
              result=result.getSubterm(0);
              if((result.getTermType() == IStrategoTerm.APPL)) {
                if(((IStrategoAppl)result).getConstructor() == editor_2._consName_1) {
                  result=result.getSubterm(0);
                  // get$Type_0_1 runs on the table with the entity name as argument; for example,
                  // APath(AbbrEntityStep(Name("Person"))) looks up "Person".
                  result=get$Type_0_1.instance.invoke(context, type_entity_table, result);
                  // If this lookup or the annotation read fails, control falls to the second shape
                  // check, which cannot match because the first subterm is an AbbrEntityStep, not
                  // a Step.
                  if(result != null) {
                    arg_dup2 = result;
                    result=get_anno_0_1.instance.invoke(context, arg_dup2, editor_2.const162);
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
        // APath(Step(AbbrEntityStep(Name(entity)), AbbrAttStep(Name(attribute))))
        if(constructor == editor_2._consAPath_1) {
          result=term.getSubterm(0);
          if((result.getTermType() == IStrategoTerm.APPL)) {
            if(((IStrategoAppl)result).getConstructor() == editor_2._consStep_2) {
              result=result.getSubterm(0);
              if((result.getTermType() == IStrategoTerm.APPL)) {
                if(((IStrategoAppl)result).getConstructor() == editor_2._consAbbrEntityStep_1) {
                  result=result.getSubterm(0);
                  if((result.getTermType() == IStrategoTerm.APPL)) {
                    if(((IStrategoAppl)result).getConstructor() == editor_2._consName_1) {
                      result=result.getSubterm(0);
arg_dup3 = result;
                      // result was walked down to the entity name, so the path is read again from
                      // term to reach the second child of the Step.
                      result=term;
                      result=result.getSubterm(0);
                      result=result.getSubterm(1);
                      if((result.getTermType() == IStrategoTerm.APPL)) {
                        if(((IStrategoAppl)result).getConstructor() == editor_2._consAbbrAttStep_1) {
                          result=result.getSubterm(0);
                          if((result.getTermType() == IStrategoTerm.APPL)) {
                            if(((IStrategoAppl)result).getConstructor() == editor_2._consName_1) {
                              result=result.getSubterm(0);
arg_dup = result;
                              // For example, APath(Step(AbbrEntityStep(Name("Person")),
                              // AbbrAttStep(Name("age")))) calls get$Att_0_2 on the table with
                              // "Person" and "age" and returns the const162 annotation of that
                              // attribute entry.
                              result=get$Att_0_2.instance.invoke(context, type_entity_table, arg_dup3, arg_dup);
                              if(result != null) {
arg_dup2 = result;
                                result=get_anno_0_1.instance.invoke(context, arg_dup2, editor_2.const162);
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
                }
              }
            }
          }
        }
        
        context.popOnFailure();
        return null;
    }
}
