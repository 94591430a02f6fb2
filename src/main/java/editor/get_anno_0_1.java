/*
 * Returns a child of the first annotation on the input that a BindConstructorOfTermA matcher
 * accepts. get_annos_0_0 supplies the annotation list and getfirst_1_0 scans it in order, with
 * annoName passed to the matcher through a TermReference. get_first_child_0_0 then takes the
 * accepted annotation's child. The whole lookup runs a second time from the original term before
 * the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{
  
  public static final get_anno_0_1 instance = new get_anno_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoName)
  {
    TermReference annoNameRef = new TermReference(annoName);
    context.push("get_anno_0_1");
    // The input is kept so the second attempt starts from the term rather than its annotation
    // list.
    IStrategoTerm original = term;
    
    IStrategoTerm currentTerm = get_annos_0_0.instance.invoke(context, term);
    
    if (currentTerm != null)
    {
      BindConstructorOfTermA firstMatcher = new BindConstructorOfTermA();
      firstMatcher.constructorRef = annoNameRef;
      
      currentTerm = getfirst_1_0.instance.invoke(context, currentTerm, firstMatcher);
      if (currentTerm != null)
      {
        // An accepted annotation with no children fails at this step.
        currentTerm = get_first_child_0_0.instance.invoke(context, currentTerm);
        if (currentTerm != null)
        {
          context.popOnSuccess();
          return currentTerm;
        }
      }
    }
    
    currentTerm = get_annos_0_0.instance.invoke(context, original);
    
    if (currentTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    BindConstructorOfTermA secondMatcher = new BindConstructorOfTermA();
    secondMatcher.constructorRef = annoNameRef;
    
    currentTerm = getfirst_1_0.instance.invoke(context, currentTerm, secondMatcher);
    // Because of short-circuiting, get_first_child_0_0 runs only when getfirst_1_0 found a match.
    if (currentTerm == null || (currentTerm = get_first_child_0_0.instance.invoke(context, currentTerm)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return currentTerm;
    
  }
}
