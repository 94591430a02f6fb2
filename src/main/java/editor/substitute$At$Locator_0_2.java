/*
 * Runs at$Locator_1_1 on the input with the locator and a SubstituteWithRef strategy that carries
 * the given replacement, wrapped in a TermReference. It succeeds with at$Locator_1_1's result, or
 * fails with null when that call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm replacementRef)
  {
    final TermReference replacement = new TermReference(replacementRef);
    context.push("substituteAtLocator_0_2");
    
    // A fresh SubstituteWithRef is made for each call, so each call's replacement stays with its
    // own strategy object.
    SubstituteWithRef substitution = new SubstituteWithRef();
    substitution.replacement = replacement;
    term = at$Locator_1_1.instance.invoke(context, term, substitution, locator);
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  }

}
