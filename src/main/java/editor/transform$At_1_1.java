/*
 * Runs a top-down traversal over the term with a TryMatchingStep that holds the given strategy and
 * a reference to the target position. The traversal result is returned, or null if it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Transforms the term top-down with the given strategy at the given position.
 */
public class transform$At_1_1 extends Strategy 
{ 
   public static transform$At_1_1 instance = new transform$At_1_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy pattern, IStrategoTerm positionOfExpr)
   {
      final TermReference positionTermReference = new TermReference(positionOfExpr);
	context.push("transformAt_1_1");


   final TryMatchingStep lifted_instance = new TryMatchingStep();
   lifted_instance.step = pattern;
   lifted_instance.seen = positionTermReference;
      
      // topdown applies the step at a node before its subterms and fails if the step fails at any
      // node.
      term=topdown_1_0.instance.invoke(context,term,lifted_instance);
      if(term != null) 
      { 
           context.popOnSuccess(); 
           return term;
       }
       context.popOnFailure();
        return null;      
   
}
}
