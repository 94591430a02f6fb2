/*
 * Rewrites a term's annotations through the Anno congruence. The term part is left unchanged with
 * _Id, and the work on the annotations goes to lifted853, or to lifted855 if that fails. Both
 * lifted strategies receive first and second through the same pair of TermReference objects, set
 * on their y_674 and z_674 fields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second)
  {
    // The arguments are wrapped once so that both lifted strategy objects share the same
    // references.
    TermReference firstRef = new TermReference(first);
    TermReference secondRef = new TermReference(second);
    context.push("create_anno_0_2");

    final IStrategoTerm original;

    IStrategoTerm result = null;
    
    original = term;
    {
      lifted853 annoStrategy = new lifted853();
      
      annoStrategy.y_674 = firstRef;
      annoStrategy.z_674 = secondRef;
      // First attempt; on success it is the result and the fallback is not tried.
      term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, annoStrategy);
      if (term != null)
      {
        result = term;
      }
      
    }
    
    if (result == null)
    {
      // Restarts from the original subject, because term is null after the failed first attempt.
      term = original;
      {
        lifted855 fallbackStrategy = new lifted855();
        
        fallbackStrategy.y_674 = firstRef;
        fallbackStrategy.z_674 = secondRef;
        term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, fallbackStrategy);
        if (term != null)
        {
          result = term;
        }
        
      }
      
    }
    
    if (result == null)
    context.popOnFailure();
    else
    context.popOnSuccess();
    return result;
  }
}
