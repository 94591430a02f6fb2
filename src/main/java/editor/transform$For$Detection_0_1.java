/*
 * Rewrites the term top-down with lifted1139, then passes the result and the rules term to
 * transform_0_1 and returns its output. A failure in either step fails the call with null and pops
 * the pushed frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Rewrites the term top-down for detection, then transforms it with the given rules.
 */
public class transform$For$Detection_0_1 extends Strategy 
{ 
   public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm rules)
   {
      context.push("transformForDetection_0_1");
   // topdown fails as soon as lifted1139 fails at any node.
   term=topdown_1_0.instance.invoke(context,term,lifted1139.instance);  
    if(term != null) 
      { 
           term=transform_0_1.instance.invoke(context, term, rules);
             if(term != null) 
             { 
                          context.popOnSuccess(); 
               return term;
              }
         }
        context.popOnFailure();
        return null;
      }
}
