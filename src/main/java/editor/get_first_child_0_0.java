/*
 * Returns the subterm captured when SRTS_one, the Stratego one traversal, applies a BindOrMatchA
 * to the input's children. The traversal tries children in order and stops at the first one the
 * matcher accepts, and the capture lands in a fresh TermReference. The attempt runs once more with
 * new objects before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{
  
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("get_first_child_0_0");
    IStrategoTerm original = term;
    IStrategoTerm currentTerm;
    // A new reference per attempt means the check below sees only this attempt's capture.
    TermReference firstChild = new TermReference();
    BindOrMatchA firstCapture = new BindOrMatchA();
    firstCapture.ref = firstChild;
    
    currentTerm = SRTS_one.instance.invoke(context, original, firstCapture);
    
    // Both results must be non-null. A term with no children makes SRTS_one fail, so it reaches
    // the failure exit.
    if (currentTerm != null && firstChild.value != null)
    {
      currentTerm = firstChild.value;
      context.popOnSuccess();
      return currentTerm;
    }
    
    TermReference retryChild = new TermReference();
    BindOrMatchA retryCapture = new BindOrMatchA();
    retryCapture.ref = retryChild;
    
    currentTerm = SRTS_one.instance.invoke(context, original, retryCapture);
    
    if (currentTerm != null && retryChild.value != null)
    {
      currentTerm = retryChild.value;
      context.popOnSuccess();
      return currentTerm;
    }
    
    context.popOnFailure();
    return null;
    
  }
}
