/*
 * Derives a transformation between id1 and id2 by calling weighed$D$T_0_3 with five weight
 * constants in a fixed order and returning the first non-null result. The weights are tried twice
 * in the same order. Before every call the input term is restored, so a failed attempt leaves
 * nothing behind for the next one. If all ten calls fail, the frame is popped as a failure and
 * null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy 
{ 
  public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2();

  /**
   * id1 and id2 reach every attempt unchanged; only the weight constant differs between the calls.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm id1, IStrategoTerm id2) {
    context.push("weigh_and_derive_transformation_0_2");
    // t1 and t2 both hold the incoming term, so resetting from either one gives the callee the
    // same input.
    IStrategoTerm t1= term;
    IStrategoTerm t2= term;
    // try each weight bound in turn until one derives a transformation
    term = t2;
    term = weighed$D$T_0_3.instance.invoke(context, term, id1, id2, editor_2.const11);
    
    if(term == null) {
      term = t1;
      term = t2;
      term = weighed$D$T_0_3.instance.invoke(context, term, id1, id2, editor_2.const12);
      
      if(term == null) {
        term = t1;
        term = t2;
        term = weighed$D$T_0_3.instance.invoke(context, term, id1, id2, editor_2.const13);
        
        if(term == null) {
          term = t1;
          term = t2;
          term = weighed$D$T_0_3.instance.invoke(context, term, id1, id2, editor_2.const14);
          
          if(term == null) {
            term = t1;
            term = t2;
            term = weighed$D$T_0_3.instance.invoke(context, term, id1, id2, editor_2.const15);
            
            if(term == null) {
              // second pass over the same weight bounds
              term = t1;
              // Reached only when all five first-pass calls returned null; each call here again
              // starts from the original input term.
              term = weighed$D$T_0_3.instance.invoke(context, term, id1, id2, editor_2.const11);
              
              if(term == null) {
                term = t1;
                term = weighed$D$T_0_3.instance.invoke(context, term, id1, id2, editor_2.const12);
                
                if(term == null) {
                  term = t1;
                  term = weighed$D$T_0_3.instance.invoke(context, term, id1, id2, editor_2.const13);
                  
                  if(term == null) {
                    term = t1;
                    term = weighed$D$T_0_3.instance.invoke(context, term, id1, id2, editor_2.const14);
                    
                    if(term == null) {
                      term = t1;
                      term = weighed$D$T_0_3.instance.invoke(context, term, id1, id2, editor_2.const15);
                      
                      if(term == null) {
                        // Each exit must pop the frame pushed at entry once: this failure pop
                        // covers the all-null case and the success pop below covers every earlier
                        // hit.
                        context.popOnFailure();
                        return null;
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
    context.popOnSuccess();
    return term;
  }
}
